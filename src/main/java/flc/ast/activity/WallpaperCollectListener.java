package flc.ast.activity;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBean;

/**
 * Mirrors collect-manager changes into the wallpaper list adapter, so the list updates without
 * reloading.
 */
public final class WallpaperCollectListener implements BaseCollectManager.IListener {

    public final MyWallpaperActivity activity;

    public WallpaperCollectListener(MyWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAddCollect(Object item) {
        // Collected items must be StkResBean; any other type throws ClassCastException here.
        StkResBean bean = (StkResBean) item;
        MyWallpaperActivity.getWallpaperAdapter(activity).addData(bean);
    }

    @Override
    public final void onDelCollect(Object item) {
        StkResBean bean = (StkResBean) item;
        MyWallpaperActivity.getWallpaperAdapter(activity).remove(bean);
    }
}
