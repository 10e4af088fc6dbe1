/*
 * Supplies the rebind cycle for the wallpaper item binding. invalidateAll sets dirtyFlags to 0x1
 * and requests a rebind, executeBindings resets it to 0, and hasPendingBindings tests it, with
 * every access under the instance lock.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class ItemWallpaperBindingImpl extends ItemWallpaperBinding {

    /**
     * Zero means no rebind is pending.
     */
    public long dirtyFlags;

    public ItemWallpaperBindingImpl(DataBindingComponent component, View root, RoundImageView roundImage) {
        super(component, root, roundImage);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No bound data, so only the flag is cleared.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes here.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // True for every id; value discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int id, @Nullable Object obj, int field) {
        // Field changes do not cause a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requested after the flag is set so the pending state is visible meanwhile.
        requestRebind();
    }
}
