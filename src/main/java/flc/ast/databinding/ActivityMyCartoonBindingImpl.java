/*
 * Binds the my-cartoon screen, which has no variables or expressions to evaluate: the views come
 * in through the constructor, and the dirty flag is the only state, set to 1 by invalidateAll and
 * back to 0 by executeBindings while holding the lock on this binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import man.quman.manhua.R;

public class ActivityMyCartoonBindingImpl extends ActivityMyCartoonBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers for the layout's id-bearing views, e.g. R.id.ivBack to 1; event1 and event5
        // have slots but no field, while rootLayout has a field but no slot.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.event1, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.event5, 4);
    }

    public ActivityMyCartoonBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout, ImageView ivBack, RecyclerView rvList) {
        super(bindingComponent, root, rootLayout, ivBack, rvList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reading the flag under the same lock as invalidateAll and executeBindings means a rebind
        // requested on another thread is seen here.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
