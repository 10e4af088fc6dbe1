/*
 * Finishes a wallpaper download started from WallpaperActivity. On completion or failure it first
 * dismisses the activity's dialog, then shows a short toast with either the saved-to-gallery tip
 * or the failure cause as text. Start and progress events are ignored, so nothing is reported
 * while the download runs.
 */
package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import man.quman.manhua.R;

public final class WallpaperDownloadCallback implements Downloader.ICallback {

    public final WallpaperActivity activity;

    public WallpaperDownloadCallback(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart(int taskCount) {}

    @Override
    public final void onProgress(long progress, long total, int progressInt) {}

    @Override
    public final void onComplete(Uri uri) {
        activity.dismissDialog();
        ToastUtils.showShort(activity.getText(R.string.save_sys_gallery_tip));
    }

    @Override
    public final void onFail(FailCause cause) {
        activity.dismissDialog();
        ToastUtils.showShort(cause.toString());
    }
}
