package com.vilyever.drawingview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;
import com.vilyever.drawingview.model.DrawingStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the drawing view library (not served by any registry): finger strokes drawn with
 * the pen brush on a transparent layer, so an eraser stroke lets what lies below show; every
 * stroke is a step that can be undone and redone.
 */
public class DrawingView extends View {

    public interface DrawingStepDelegate {
        void onDrawingStepBegin(DrawingView drawingView, DrawingStep step);

        void onDrawingStepChange(DrawingView drawingView, DrawingStep step);

        void onDrawingStepEnd(DrawingView drawingView, DrawingStep step);

        void onDrawingStepCancel(DrawingView drawingView, DrawingStep step);
    }

    public interface UndoRedoStateDelegate {
        void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo);
    }

    private final PenBrush mBrush = new PenBrush();
    private final DrawingStep mClearStep = DrawingStep.clearStep();
    /** Every stroke made; the first mApplied are shown, the rest can be redone. */
    private final List<DrawingStep> mSteps = new ArrayList<>();
    private int mApplied;
    private DrawingStep mDrawing;
    private DrawingStepDelegate mStepDelegate;
    private UndoRedoStateDelegate mUndoRedoDelegate;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PenBrush getBrush() {
        return mBrush;
    }

    public void setDrawingStepDelegate(DrawingStepDelegate delegate) {
        mStepDelegate = delegate;
    }

    public void setUndoRedoStateDelegate(UndoRedoStateDelegate delegate) {
        mUndoRedoDelegate = delegate;
    }

    public DrawingStep getCurrentDrawingStep() {
        return mApplied == 0 ? mClearStep : mSteps.get(mApplied - 1);
    }

    public void undo() {
        if (mApplied > 0) {
            mApplied--;
            stepsChanged();
        }
    }

    public void redo() {
        if (mApplied < mSteps.size()) {
            mApplied++;
            stepsChanged();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDrawing = new DrawingStep(mBrush);
                mDrawing.path.moveTo(x, y);
                if (mStepDelegate != null) {
                    mStepDelegate.onDrawingStepBegin(this, mDrawing);
                    mStepDelegate.onDrawingStepChange(this, mDrawing);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDrawing != null) mDrawing.path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                if (mDrawing == null) break;
                mDrawing.path.lineTo(x, y);
                DrawingStep step = mDrawing;
                mDrawing = null;
                mSteps.subList(mApplied, mSteps.size()).clear();
                mSteps.add(step);
                mApplied++;
                if (mStepDelegate != null) mStepDelegate.onDrawingStepEnd(this, step);
                stepsChanged();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mDrawing != null && mStepDelegate != null) mStepDelegate.onDrawingStepCancel(this, mDrawing);
                mDrawing = null;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        for (int i = 0; i < mApplied; i++) {
            canvas.drawPath(mSteps.get(i).path, mSteps.get(i).paint);
        }
        if (mDrawing != null) {
            canvas.drawPath(mDrawing.path, mDrawing.paint);
        }
        canvas.restoreToCount(save);
    }

    private void stepsChanged() {
        invalidate();
        if (mUndoRedoDelegate != null) {
            mUndoRedoDelegate.onUndoRedoStateChange(this, mApplied > 0, mApplied < mSteps.size());
        }
    }
}
