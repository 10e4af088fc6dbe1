/*
 * Runs the rebind cycle for the wallpaper child binding, which binds no variables. dirtyFlags
 * carries the only state. invalidateAll raises it to 0x1 before requesting a rebind,
 * executeBindings lowers it to 0, and hasPendingBindings tests it, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import man.quman.manhua.R;

public class FragmentWallpaperChildBindingImpl extends FragmentWallpaperChildBinding {

    /**
     * Maps the one list view id to index 1, shared by all instances.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.rvList, 1);
    }

    /**
     * 0 when no rebind is pending.
     */
    public long dirtyFlags;

    public FragmentWallpaperChildBindingImpl(DataBindingComponent component, View root, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(component, root, refreshLayout, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The rebind has no work beyond clearing the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Taking the lock keeps this read consistent with the writes made here.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int id, @Nullable Object obj, int field) {
        // Nothing is observed, so no change leads to a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requested only after the flag is raised, so the pending state is already visible.
        requestRebind();
    }
}
