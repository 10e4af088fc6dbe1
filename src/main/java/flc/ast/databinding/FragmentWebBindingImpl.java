/*
 * Supplies the rebind cycle for the web binding with one flag and no bound data. invalidateAll
 * sets dirtyFlags and requests a rebind, executeBindings clears it, and hasPendingBindings reads
 * it, all under the instance lock.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentWebBindingImpl extends FragmentWebBinding {

    /**
     * 0x1 after invalidateAll, 0 once executeBindings has run.
     */
    public long dirtyFlags;

    public FragmentWebBindingImpl(DataBindingComponent component, View root, RecyclerView recyclerView) {
        super(component, root, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so the flag reset is the whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock used for writes.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // True for any id, value ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int id, @Nullable Object obj, int field) {
        // No observed fields exist, so nothing prompts a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Set-then-request order keeps hasPendingBindings true until the pass runs.
        requestRebind();
    }
}
