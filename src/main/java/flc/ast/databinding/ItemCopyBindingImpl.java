/*
 * Implements the rebind cycle for the copy item binding, passing the component, root and local
 * field count straight to ItemCopyBinding. The pending state is the single flag dirtyFlags.
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, inside the
 * instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import man.quman.manhua.R;

public class ItemCopyBindingImpl extends ItemCopyBinding {

    /**
     * One entry: the image view id at index 1.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.ivImage, 1);
    }

    /**
     * 0 when clean, 0x1 after invalidateAll.
     */
    public long dirtyFlags;

    public ItemCopyBindingImpl(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass only resets the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock the writers here hold.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true whatever is passed.
        return true;
    }

    @Override
    public final boolean onFieldChange(int id, @Nullable Object obj, int field) {
        // Field changes are not acted on.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Example: flag 0 becomes 0x1 here, and the requested pass resets it.
        requestRebind();
    }
}
