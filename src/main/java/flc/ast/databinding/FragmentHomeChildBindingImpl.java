/*
 * Implements the rebind cycle for the home child binding, which binds no data. invalidateAll sets
 * dirtyFlags to 0x1 before a rebind is requested, executeBindings resets it to 0, and
 * hasPendingBindings tests it for nonzero. Every access in these methods holds the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import man.quman.manhua.R;

public class FragmentHomeChildBindingImpl extends FragmentHomeChildBinding {

    /**
     * Pairs the two list view ids with the indexes 1 and 2.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.rvList1, 1);
        viewIndexMap.put(R.id.rvList2, 2);
    }

    /**
     * Holds 0 when clean and 0x1 after invalidateAll.
     */
    public long dirtyFlags;

    public FragmentHomeChildBindingImpl(DataBindingComponent component, View root, RecyclerView recyclerView1, RecyclerView recyclerView2) {
        super(component, root, recyclerView1, recyclerView2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire rebind here.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Lock held so writes made under it here are visible.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any input, storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int id, @Nullable Object obj, int field) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs after the flag is set so the pending state is visible until executeBindings runs.
        requestRebind();
    }
}
