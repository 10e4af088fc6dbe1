package callbacks;

import androidx.core.util.Consumer;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.WallpaperPreviewActivity;
import flc.ast.activity.WallpaperPreviewDownloadCallback;

import man.quman.manhua.R;

/**
 * Result callback by kind; kind 20: the system wallpaper was set or not, on the preview screen.
 */
public final class TagListCallback implements Consumer<Boolean> {
    public final Object owner;
    public final int kind;

    public TagListCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Boolean success) {
        WallpaperPreviewActivity activity = ((WallpaperPreviewDownloadCallback) owner).activity;
        activity.dismissDialog();
        ToastUtils.showShort(success ? R.string.set_wp_success : R.string.set_wp_failure);
    }
}
