/*
 * Binds the web screen, which has no variables or expressions: the root layout, back and collect
 * buttons and title arrive through the constructor, and a dirty flag raised by invalidateAll and
 * cleared by executeBindings is its only state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import man.quman.manhua.R;

public class ActivityWebBindingImpl extends ActivityWebBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots for the id-bearing views, e.g. R.id.tvTitle to 2; event1 and flFragment have slots
        // but no field, while rootLayout has a field but no slot.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivCollect, 3);
        sViewsWithIds.put(R.id.event1, 4);
        sViewsWithIds.put(R.id.flFragment, 5);
    }

    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
            ImageView ivBack, ImageView ivCollect, TextView tvTitle) {
        super(bindingComponent, root, rootLayout, ivBack, ivCollect, tvTitle);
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
        // The binding observes no fields, so no change reported here asks for a rebind.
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
