/*
 * Carries the wallpaper detail's back button, image, and collect, download and preview actions as
 * final fields. Each field is set once from a constructor argument rather than looked up by id.
 * The class is abstract, so a subclass must create it and supply the views in the constructor's
 * order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the wallpaper detail's views. The 0 passed to super means no observable fields are tracked.
 */
public abstract class ActivityWallpaperBinding extends ViewDataBinding {

    public final @NonNull ImageView ivBack;
    public final @NonNull ImageView ivImage;
    public final @NonNull TextView tvCollect;
    public final @NonNull TextView tvDownload;
    public final @NonNull TextView tvPreview;

    public ActivityWallpaperBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivImage, TextView tvCollect, TextView tvDownload, TextView tvPreview) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.tvCollect = tvCollect;
        this.tvDownload = tvDownload;
        this.tvPreview = tvPreview;
    }
}
