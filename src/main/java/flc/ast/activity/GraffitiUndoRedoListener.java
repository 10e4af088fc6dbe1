/*
 * Keeps the undo and redo icons in step with the drawing view's history, and is called whenever
 * what can be undone or redone changes.
 */
package flc.ast.activity;

import com.vilyever.drawingview.DrawingView;

public final class GraffitiUndoRedoListener implements DrawingView.UndoRedoStateDelegate {
    public final GraffitiActivity activity;

    public GraffitiUndoRedoListener(GraffitiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo) {
        this.activity.mDataBinding.ivUndo.setEnabled(canUndo);
        // Enabled and selected follow the same flag, so a disabled icon is never shown selected.
        this.activity.mDataBinding.ivUndo.setSelected(canUndo);
        this.activity.mDataBinding.ivRedo.setEnabled(canRedo);
        this.activity.mDataBinding.ivRedo.setSelected(canRedo);
    }
}
