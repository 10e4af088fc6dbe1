package callbacks;

import androidx.core.util.Consumer;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.WallpaperPreviewDownloadCallback;

import man.quman.manhua.R;

/**
 * Tells on the preview screen whether the system wallpaper was set (kind 20, the only one).
 */
public final class WallpaperSetCallback implements Consumer<Boolean> {
    public final WallpaperPreviewDownloadCallback owner;
    public final int kind;

    public WallpaperSetCallback(WallpaperPreviewDownloadCallback owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Boolean success) {
        owner.activity.dismissDialog();
        ToastUtils.showShort(success ? R.string.set_wp_success : R.string.set_wp_failure);
    }
}
