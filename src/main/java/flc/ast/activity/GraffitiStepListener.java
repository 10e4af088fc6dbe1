package flc.ast.activity;

import android.view.View;

import com.vilyever.drawingview.DrawingView;
import com.vilyever.drawingview.model.DrawingStep;

/**
 * Closes the brush panels as soon as the drawing changes.
 */
public final class GraffitiStepListener implements DrawingView.DrawingStepDelegate {
    public final GraffitiActivity activity;

    public GraffitiStepListener(GraffitiActivity activity) {
        this.activity = activity;
    }

    /**
     * The size and colour panels are made invisible, not gone, so they keep their layout space
     * while hidden. The colour toggle is deselected along with them.
     */
    @Override
    public final void onDrawingStepChange(DrawingView drawingView, DrawingStep drawingStep) {
        this.activity.mDataBinding.sbSize.setVisibility(View.INVISIBLE);
        this.activity.mDataBinding.ivColor.setSelected(false);
        this.activity.mDataBinding.rvList.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onDrawingStepBegin(DrawingView drawingView, DrawingStep drawingStep) {
    }

    @Override
    public final void onDrawingStepCancel(DrawingView drawingView, DrawingStep drawingStep) {
    }

    @Override
    public final void onDrawingStepEnd(DrawingView drawingView, DrawingStep drawingStep) {
    }
}
