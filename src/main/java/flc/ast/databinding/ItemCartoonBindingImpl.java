/*
 * Provides the rebind cycle for the cartoon list item binding, whose constructor forwards the
 * component, root view and local field count unchanged to ItemCartoonBinding. dirtyFlags is the
 * only state. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import man.quman.manhua.R;

public class ItemCartoonBindingImpl extends ItemCartoonBinding {

    /**
     * Maps four view ids to the indexes 1 to 4.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.ivImage, 1);
        viewIndexMap.put(R.id.tvHot, 2);
        viewIndexMap.put(R.id.tvName, 3);
        viewIndexMap.put(R.id.tvDesc, 4);
    }

    /**
     * Nonzero means a rebind is pending.
     */
    public long dirtyFlags;

    public ItemCartoonBindingImpl(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions, clearing the flag completes the rebind.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Lock held to see the latest value written here.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int id, @Nullable Object obj, int field) {
        // No field change is acted on.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The flag is raised before the request so the pending state shows at once.
        requestRebind();
    }
}
