package com.vilyever.drawingview.brush.drawing;

import android.graphics.Color;

/** Stand-in (see DrawingView): the pen's colour, stroke width in pixels and eraser switch. */
public class PenBrush {

    private int mColor = Color.BLACK;
    private float mSize = 10;
    private boolean mEraser;

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public float getSize() {
        return mSize;
    }

    public void setSize(float size) {
        mSize = size;
    }

    public boolean isEraser() {
        return mEraser;
    }

    public void setIsEraser(boolean eraser) {
        mEraser = eraser;
    }
}
