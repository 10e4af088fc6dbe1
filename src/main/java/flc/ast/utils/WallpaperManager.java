package flc.ast.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBean;

/**
 * The collected wallpapers, shared by the detail screen and the my-wallpapers list.
 */
public class WallpaperManager extends BaseCollectManager<StkResBean> {
    public static WallpaperManager sInstance;

    public WallpaperManager() {
        super("wallpaper_collect", new TypeToken<List<StkResBean>>() {}.getType());
    }
}
