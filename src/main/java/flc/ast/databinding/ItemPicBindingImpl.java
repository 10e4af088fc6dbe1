/*
 * Implements the rebind cycle for the picture item binding, passing the component, root and local
 * field count through to ItemPicBinding. A single flag tracks pending work. invalidateAll sets
 * dirtyFlags and requests a rebind, executeBindings clears it, and hasPendingBindings reports it,
 * each inside the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import man.quman.manhua.R;

public class ItemPicBindingImpl extends ItemPicBinding {

    /**
     * One entry mapping the image view id to index 1.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.ivImage, 1);
    }

    /**
     * 0x1 when pending, 0 otherwise.
     */
    public long dirtyFlags;

    public ItemPicBindingImpl(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Lock matches the one the writers here hold.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int id, @Nullable Object obj, int field) {
        // No observed fields to react to.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The flag is already set when the rebind is requested.
        requestRebind();
    }
}
