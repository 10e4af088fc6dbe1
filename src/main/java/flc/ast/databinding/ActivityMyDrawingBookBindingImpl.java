/*
 * Binds the my-drawing-book screen without variables or expressions: its back and edit ImageViews,
 * RecyclerView, function LinearLayout and download and delete TextViews arrive through the
 * constructor, and its one state is a dirty flag raised by invalidateAll and cleared by
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import man.quman.manhua.R;

public class ActivityMyDrawingBookBindingImpl extends ActivityMyDrawingBookBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers for the layout's id-bearing views, e.g. R.id.tvDel to 7; event1 at 3 is the
        // only slotted view that the constructor does not receive.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivEdit, 2);
        sViewsWithIds.put(R.id.event1, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.llFun, 5);
        sViewsWithIds.put(R.id.tvDownload, 6);
        sViewsWithIds.put(R.id.tvDel, 7);
    }

    public ActivityMyDrawingBookBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivEdit, LinearLayout llFun, RecyclerView rvList, TextView tvDel, TextView tvDownload) {
        super(bindingComponent, root, ivBack, ivEdit, llFun, rvList, tvDel, tvDownload);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting the flag inside the lock means a concurrent hasPendingBindings call reads
            // either the old value or 1.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to evaluate, a binding pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
