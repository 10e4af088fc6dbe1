/*
 * Bridges the permission helper to WallpaperActivity: once the permission is granted it starts the
 * download through WallpaperActivity.startDownload, and only the granted case is overridden here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class WallpaperPermissionCallback extends StkPermissionHelper.ACallback {

    public final WallpaperActivity activity;

    public WallpaperPermissionCallback(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        WallpaperActivity.startDownload(activity);
    }
}
