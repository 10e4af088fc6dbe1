/*
 * One listener class serves both history buttons, and the mode given at construction picks the
 * action on the activity's drawing view.
 */
package flc.ast.activity;

import android.view.View;

public final class GraffitiUndoRedoClickListener implements View.OnClickListener {
    public final int mode;
    public final GraffitiActivity activity;

    public GraffitiUndoRedoClickListener(GraffitiActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 undoes; any other value redoes, not only 1.
        switch (mode) {
            case 0:
                this.activity.mDataBinding.drawingView.undo();
                break;
            default:
                this.activity.mDataBinding.drawingView.redo();
                break;
        }
    }
}
