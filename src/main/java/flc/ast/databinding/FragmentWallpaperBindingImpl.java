/*
 * Gives the wallpaper fragment binding a rebind cycle with nothing to bind. A single flag,
 * dirtyFlags, is the shared state. invalidateAll sets it to 0x1 and requests a rebind,
 * executeBindings sets it back to 0, and hasPendingBindings reports whether it is nonzero, with
 * every access under this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import man.quman.manhua.R;

public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding {

    /**
     * Static table mapping three view ids to the indexes 1, 2 and 3.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.tabLayout, 1);
        viewIndexMap.put(R.id.event1, 2);
        viewIndexMap.put(R.id.vp2, 3);
    }

    /**
     * Any nonzero value means a rebind is pending.
     */
    public long dirtyFlags;

    public FragmentWallpaperBindingImpl(DataBindingComponent component, View root, RelativeLayout layoutRoot, TabLayout tabLayout, ViewPager2 viewPager) {
        super(component, root, layoutRoot, tabLayout, viewPager);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so only the flag is reset.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that guards each write here.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // True for any id; the value is discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int id, @Nullable Object obj, int field) {
        // Returns false because no field is observed.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Example: dirtyFlags goes from 0 to 0x1 here, hasPendingBindings returns true, and the
        // requested executeBindings returns it to 0.
        requestRebind();
    }
}
