/*
 * Provides the rebind cycle for the ItemHome1 binding, whose constructor forwards the component,
 * root view and local field count to ItemHome1Binding. Nothing is bound, and dirtyFlags alone
 * records a pending rebind. invalidateAll sets it to 0x1 before the request, executeBindings
 * resets it to 0, and hasPendingBindings reads it, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import man.quman.manhua.R;

public class ItemHome1BindingImpl extends ItemHome1Binding {

    /**
     * Maps five view ids to indexes 1 to 5.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.ivImage, 1);
        viewIndexMap.put(R.id.tvName, 2);
        viewIndexMap.put(R.id.tvHot, 3);
        viewIndexMap.put(R.id.tvTag, 4);
        viewIndexMap.put(R.id.tvDesc, 5);
    }

    /**
     * Nonzero while a rebind is pending.
     */
    public long dirtyFlags;

    public ItemHome1BindingImpl(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing else to evaluate here.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock for visibility of the writes here.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // True for any id; value ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int id, @Nullable Object obj, int field) {
        // Does not request a rebind on change.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Example: hasPendingBindings returns true after this until the pass clears the flag.
        requestRebind();
    }
}
