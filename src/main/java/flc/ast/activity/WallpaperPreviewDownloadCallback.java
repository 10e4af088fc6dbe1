/*
 * Turns a finished preview download into a wallpaper change for WallpaperPreviewActivity. On
 * completion it dismisses the download dialog, shows a new dialog for setting the wallpaper, and
 * hands the downloaded Uri to a WallpaperSetRxTask run through RxUtil.create, with a
 * WallpaperSetCallback holding this object. On failure it dismisses the dialog and toasts the
 * failure cause as text; start and progress events are ignored.
 */
package flc.ast.activity;

import callbacks.WallpaperSetCallback;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import rxtask.WallpaperSetRxTask;

import stark.common.basic.utils.RxUtil;

public final class WallpaperPreviewDownloadCallback implements Downloader.ICallback {

    public final WallpaperPreviewActivity activity;

    public WallpaperPreviewDownloadCallback(WallpaperPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart(int taskCount) {}

    @Override
    public final void onProgress(long progress, long total, int progressInt) {}

    @Override
    public final void onComplete(Uri uri) {
        activity.dismissDialog();
        activity.showDialog("设置壁纸中...");
        RxUtil.create(new WallpaperSetRxTask(uri, new WallpaperSetCallback(this, 20)));
    }

    @Override
    public final void onFail(FailCause cause) {
        activity.dismissDialog();
        ToastUtils.showShort(cause.toString());
    }
}
