/*
 * Keeps one final field for each view of the drawing screen. Each view is passed in through the
 * constructor rather than looked up by id, so whatever builds the binding must supply every view
 * in the constructor's order. The class is abstract, so only a subclass can be instantiated.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.DrawingView;

/**
 * Holds the drawing screen's views. The 0 passed to super means no observable fields are tracked.
 */
public abstract class ActivityGraffitiBinding extends ViewDataBinding {

    public final @NonNull DrawingView drawingView;
    public final @NonNull FrameLayout flImage;
    public final @NonNull ImageView ivBack;
    /**
     * ivColor, ivEraser and ivPen are TextViews, unlike the other iv fields, which are ImageViews.
     */
    public final @NonNull TextView ivColor;
    public final @NonNull ImageView ivCopy;
    public final @NonNull TextView ivEraser;
    public final @NonNull TextView ivPen;
    public final @NonNull ImageView ivRedo;
    public final @NonNull ImageView ivSave;
    public final @NonNull ImageView ivUndo;
    public final @NonNull RecyclerView rvList;
    public final @NonNull SeekBar sbSize;

    /**
     * Each argument is assigned to the field of the same name; root goes only to the superclass.
     */
    public ActivityGraffitiBinding(DataBindingComponent bindingComponent, View root, DrawingView drawingView,
            FrameLayout flImage, ImageView ivBack, TextView ivColor, ImageView ivCopy, TextView ivEraser,
            TextView ivPen, ImageView ivRedo, ImageView ivSave, ImageView ivUndo, RecyclerView rvList,
            SeekBar sbSize) {
        super(bindingComponent, root, 0);
        this.drawingView = drawingView;
        this.flImage = flImage;
        this.ivBack = ivBack;
        this.ivColor = ivColor;
        this.ivCopy = ivCopy;
        this.ivEraser = ivEraser;
        this.ivPen = ivPen;
        this.ivRedo = ivRedo;
        this.ivSave = ivSave;
        this.ivUndo = ivUndo;
        this.rvList = rvList;
        this.sbSize = sbSize;
    }
}
