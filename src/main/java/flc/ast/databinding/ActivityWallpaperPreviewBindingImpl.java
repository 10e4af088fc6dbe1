/*
 * Binds the wallpaper preview screen without variables or expressions: its three ImageViews come
 * in through the constructor, and its only state is a dirty flag that invalidateAll sets to 1 and
 * executeBindings clears, each under a lock on this binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import man.quman.manhua.R;

public class ActivityWallpaperPreviewBindingImpl extends ActivityWallpaperPreviewBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots for the id-bearing views, e.g. R.id.ivForeground to 4; tvSetWp at 3 has a slot but
        // is not passed to the constructor.
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvSetWp, 3);
        sViewsWithIds.put(R.id.ivForeground, 4);
    }

    public ActivityWallpaperPreviewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivImage,
            ImageView ivBack, ImageView ivForeground) {
        super(bindingComponent, root, ivImage, ivBack, ivForeground);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A value of 1 marks everything as needing a rebind, and hasPendingBindings stays true
            // until executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
