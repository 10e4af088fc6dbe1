package flc.ast.activity;

import com.vilyever.drawingview.DrawingView;
import com.vilyever.drawingview.model.DrawingStep;

import flc.ast.databinding.ActivityGraffitiBinding;

/**
 * Closes the brush panels as soon as the drawing changes.
 */
public final class GraffitiStepListener implements DrawingView.DrawingStepDelegate {
    public final GraffitiActivity activity;

    public GraffitiStepListener(GraffitiActivity activity) {
        this.activity = activity;
    }

    /**
     * Visibility 4 is View.INVISIBLE, so the size and colour panels keep their layout space while
     * hidden. The colour toggle is deselected along with them.
     */
    @Override
    public final void onDrawingStepChange(DrawingView drawingView, DrawingStep drawingStep) {
        ((ActivityGraffitiBinding) this.activity.mDataBinding).sbSize.setVisibility(4);
        ((ActivityGraffitiBinding) this.activity.mDataBinding).ivColor.setSelected(false);
        ((ActivityGraffitiBinding) this.activity.mDataBinding).rvList.setVisibility(4);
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
