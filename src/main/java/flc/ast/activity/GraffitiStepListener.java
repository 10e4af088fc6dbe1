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
     * hidden. The brush icon is deselected along with them.
     */
    @Override
    public final void onDrawingStepChange(DrawingView drawingView, DrawingStep drawingStep) {
        ((ActivityGraffitiBinding) this.activity.mDataBinding).llBrushSize.setVisibility(4);
        ((ActivityGraffitiBinding) this.activity.mDataBinding).ivBrush.setSelected(false);
        ((ActivityGraffitiBinding) this.activity.mDataBinding).llBrushColor.setVisibility(4);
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
