/*
 * Supplies the rebind cycle for the graffiti item binding; the constructor hands the component,
 * root view and local field count to ItemGraffitiBinding. No data is bound, so the cycle is one
 * flag. invalidateAll sets dirtyFlags and requests a rebind, executeBindings clears it, and
 * hasPendingBindings checks it, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import man.quman.manhua.R;

public class ItemGraffitiBindingImpl extends ItemGraffitiBinding {

    /**
     * Maps three view ids to indexes 1, 2 and 3.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.ivImage, 1);
        viewIndexMap.put(R.id.ivSel, 2);
        viewIndexMap.put(R.id.tvDate, 3);
    }

    /**
     * Any nonzero value marks a pending rebind.
     */
    public long dirtyFlags;

    public ItemGraffitiBindingImpl(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the pass does.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Lock keeps the read in step with the writes here.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // True for any id; nothing stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int id, @Nullable Object obj, int field) {
        // No observed data to react to.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called once the flag is set so the pending state is visible meanwhile.
        requestRebind();
    }
}
