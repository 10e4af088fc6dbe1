/*
 * Gives the cartoon fragment binding its rebind cycle, though it has no variables or observed
 * fields to bind. The only state is dirtyFlags: invalidateAll sets it to 0x1 and requests a
 * rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 * Each of these methods touches the flag under the instance lock.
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

import stark.common.basic.view.StkTextView;

public class FragmentCartoonBindingImpl extends FragmentCartoonBinding {

    /**
     * Static table shared by all instances, pairing four view ids with the indexes 1 to 4.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.tvSearch, 1);
        viewIndexMap.put(R.id.tabLayout, 2);
        viewIndexMap.put(R.id.event5, 3);
        viewIndexMap.put(R.id.vp2, 4);
    }

    /**
     * Zero means no rebind is pending; any other value means one is.
     */
    public long dirtyFlags;

    public FragmentCartoonBindingImpl(DataBindingComponent component, View root, RelativeLayout layoutRoot, TabLayout tabLayout, StkTextView tvSearch, ViewPager2 viewPager) {
        super(component, root, layoutRoot, tabLayout, tvSearch, viewPager);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so resetting the flag is all a rebind does.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock the methods here use for writes, so their latest value is
            // seen.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the id and value and still returns true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int id, @Nullable Object obj, int field) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The flag is set first, so hasPendingBindings returns true until the requested
        // executeBindings resets it to 0.
        requestRebind();
    }
}
