/*
 * Binds the graffiti screen, which has no variables or expressions: all twelve views, from the
 * DrawingView and size SeekBar to the pen, colour and eraser buttons, arrive through the
 * constructor. The dirty flag is the only state; invalidateAll sets it to 1 and requests a rebind,
 * and executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.DrawingView;

import man.quman.manhua.R;

public class ActivityGraffitiBindingImpl extends ActivityGraffitiBinding  {

    /**
     * Gives each id-bearing view a slot, from R.id.ivBack at 1 to R.id.ivEraser at 12; all twelve
     * also appear as constructor arguments, though those arguments run in alphabetical order
     * rather than slot order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivUndo, 2);
        sViewsWithIds.put(R.id.ivRedo, 3);
        sViewsWithIds.put(R.id.ivSave, 4);
        sViewsWithIds.put(R.id.flImage, 5);
        sViewsWithIds.put(R.id.ivCopy, 6);
        sViewsWithIds.put(R.id.drawingView, 7);
        sViewsWithIds.put(R.id.rvList, 8);
        sViewsWithIds.put(R.id.sbSize, 9);
        sViewsWithIds.put(R.id.ivPen, 10);
        sViewsWithIds.put(R.id.ivColor, 11);
        sViewsWithIds.put(R.id.ivEraser, 12);
    }

    public ActivityGraffitiBindingImpl(DataBindingComponent bindingComponent, View root, DrawingView drawingView,
            FrameLayout flImage, ImageView ivBack, TextView ivColor, ImageView ivCopy, TextView ivEraser,
            TextView ivPen, ImageView ivRedo, ImageView ivSave, ImageView ivUndo, RecyclerView rvList,
            SeekBar sbSize) {
        super(bindingComponent, root, drawingView, flImage, ivBack, ivColor, ivCopy, ivEraser, ivPen, ivRedo,
                ivSave, ivUndo, rvList, sbSize);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is written inside the lock and requestRebind is called after leaving it, so
            // the rebind request is made without holding this binding's lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, after which hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
