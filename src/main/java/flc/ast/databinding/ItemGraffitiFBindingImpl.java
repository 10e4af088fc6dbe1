/*
 * Gives the ItemGraffitiF binding its rebind cycle, forwarding the component, root and local field
 * count to ItemGraffitiFBinding. The state is dirtyFlags alone. invalidateAll sets it to 0x1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings tests it, with the
 * instance lock held for each access.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import man.quman.manhua.R;

public class ItemGraffitiFBindingImpl extends ItemGraffitiFBinding {

    /**
     * Maps two view ids to indexes 1 and 2.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.ivImage, 1);
        viewIndexMap.put(R.id.tvDate, 2);
    }

    /**
     * 0 means nothing is pending.
     */
    public long dirtyFlags;

    public ItemGraffitiFBindingImpl(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The rebind only resets the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the writers' lock.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int id, @Nullable Object obj, int field) {
        // No field changes are tracked.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Flag first, request second, so the pending state holds until the pass runs.
        requestRebind();
    }
}
