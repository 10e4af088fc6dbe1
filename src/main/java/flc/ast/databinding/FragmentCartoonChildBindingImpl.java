/*
 * Runs the rebind cycle for the cartoon child binding with one pending flag and no bound data.
 * invalidateAll marks the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, all while holding this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import man.quman.manhua.R;

public class FragmentCartoonChildBindingImpl extends FragmentCartoonChildBinding {

    /**
     * One entry, mapping the list view id to index 1; shared across instances because it is
     * static.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.rvList, 1);
    }

    /**
     * 0x1 after invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags;

    public FragmentCartoonChildBindingImpl(DataBindingComponent component, View root, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(component, root, refreshLayout, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No binding expressions exist, so the pass only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Uses the same lock as the writers here; a nonzero value of any kind counts as
            // pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int id, @Nullable Object obj, int field) {
        // No field is observed, so this reports that no rebind is needed.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Example: after this call hasPendingBindings is true; once the requested pass runs
        // executeBindings, it is false again.
        requestRebind();
    }
}
