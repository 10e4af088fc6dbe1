/*
 * Keeps MyWallpaperActivity's wallpaper list in step with the collect manager: each item the
 * manager adds is appended to the activity's adapter, and each item it deletes is removed from
 * that adapter.
 */
package flc.ast.activity;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBean;

public final class WallpaperCollectListener implements BaseCollectManager.IListener<StkResBean> {

    public final MyWallpaperActivity activity;

    public WallpaperCollectListener(MyWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAddCollect(StkResBean item) {
        MyWallpaperActivity.getWallpaperAdapter(activity).addData(item);
    }

    @Override
    public final void onDelCollect(StkResBean item) {
        MyWallpaperActivity.getWallpaperAdapter(activity).remove(item);
    }
}
