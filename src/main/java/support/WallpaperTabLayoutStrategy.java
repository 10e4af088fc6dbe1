package support;

import java.util.List;

import stark.common.bean.StkTagResBean;

/**
 * The wallpaper tabs are named like the cartoon tabs.
 */
public final class WallpaperTabLayoutStrategy extends TabLayoutStrategy {
    public WallpaperTabLayoutStrategy(List<StkTagResBean> list) {
        super(list);
    }
}
