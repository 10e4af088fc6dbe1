/*
 * Drives the rebind cycle for the graffiti fragment binding, whose constructor takes the root
 * RelativeLayout, two ImageViews, a RecyclerView and a TextView and passes them all to
 * FragmentGraffitiBinding. No variables are bound. dirtyFlags alone records a pending rebind;
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import man.quman.manhua.R;

public class FragmentGraffitiBindingImpl extends FragmentGraffitiBinding {

    /**
     * Static map from five view ids to the indexes 1 through 5.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.ivCanvasCopy, 1);
        viewIndexMap.put(R.id.ivFreeCreate, 2);
        viewIndexMap.put(R.id.tvAll, 3);
        viewIndexMap.put(R.id.rvList, 4);
        viewIndexMap.put(R.id.event5, 5);
    }

    /**
     * Nonzero while a rebind is pending.
     */
    public long dirtyFlags;

    public FragmentGraffitiBindingImpl(DataBindingComponent component, View root, RelativeLayout layoutRoot, ImageView ivCanvasCopy, ImageView ivFreeCreate, RecyclerView rvList,
        TextView tvAll) {
        super(component, root, layoutRoot, ivCanvasCopy, ivFreeCreate, rvList, tvAll);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, the whole pass is resetting the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock matches how every method here writes the flag.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any variable id without keeping the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int id, @Nullable Object obj, int field) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requested after the flag is set, so a caller checking hasPendingBindings in between sees
        // true.
        requestRebind();
    }
}
