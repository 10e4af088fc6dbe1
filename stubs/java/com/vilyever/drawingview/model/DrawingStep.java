package com.vilyever.drawingview.model;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.vilyever.drawingview.brush.drawing.PenBrush;

/** Stand-in (see DrawingView): one stroke, or the clear step that stands for an empty canvas. */
public class DrawingStep {

    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean mClearStep;

    public static DrawingStep clearStep() {
        return new DrawingStep(null);
    }

    /** A stroke in the brush's present colour and size; an eraser stroke clears to transparent. */
    public DrawingStep(PenBrush brush) {
        mClearStep = brush == null;
        if (brush == null) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(brush.getSize());
        paint.setColor(brush.getColor());
        if (brush.isEraser()) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
    }

    public boolean isClearStep() {
        return mClearStep;
    }
}
