/*
 * Declares typed fields for the wallpaper preview screen's main image, back button and foreground
 * image, each set once from constructor arguments passed up by the Impl subclass; the 0 means no
 * local fields are observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWallpaperPreviewBinding extends ViewDataBinding {
    
    public final @NonNull ImageView ivImage;
    public final @NonNull ImageView ivBack;
    public final @NonNull ImageView ivForeground;
    
    public ActivityWallpaperPreviewBinding(DataBindingComponent bindingComponent, View root, ImageView ivImage, ImageView ivBack, ImageView ivForeground) {
        super(bindingComponent, root, 0);
        this.ivImage = ivImage;
        this.ivBack = ivBack;
        this.ivForeground = ivForeground;
    }

}
