/*
 * Binds the wallpaper detail screen without variables or expressions: the back and image
 * ImageViews and the collect, download and preview TextViews are passed in ready-made, and a dirty
 * flag, set by invalidateAll and cleared by executeBindings under a lock on this binding, is its
 * only state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import man.quman.manhua.R;

public class ActivityWallpaperBindingImpl extends ActivityWallpaperBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each of the five id-bearing views to a slot, e.g. R.id.tvPreview to 5, and each has
        // a matching constructor argument.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvCollect, 3);
        sViewsWithIds.put(R.id.tvDownload, 4);
        sViewsWithIds.put(R.id.tvPreview, 5);
    }

    public ActivityWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivImage, TextView tvCollect, TextView tvDownload, TextView tvPreview) {
        super(bindingComponent, root, ivBack, ivImage, tvCollect, tvDownload, tvPreview);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id without storing the value.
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
            // Resetting the flag to 0 is the whole pass, so hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
