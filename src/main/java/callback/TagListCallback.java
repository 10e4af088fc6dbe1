/*
 * Routes the result of a StkResApi request to the screen that asked for it. The owner is cast to
 * the screen type chosen by kind, and the returned data, taken as a raw List, goes to that
 * screen's adapter or tab setup. Any kind other than 3, 4 or 5 falls through to the wallpaper
 * case, so a mismatched owner and kind ends in a ClassCastException.
 */
package callback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.SearchActivity;
import flc.ast.fragment.CartoonFragment;
import flc.ast.fragment.HomeChildFragment;
import flc.ast.fragment.WallpaperFragment;

import java.util.List;

import stark.common.api.StkResApi;

/**
 * One request callback for several screens, by kind: 3 the cartoon tags, 4 the home lists,
 * 5 the search results, 6 the wallpaper tags. A failed request shows its message.
 */
public final class TagListCallback implements StkResApi.IRetCallback {
    public final Object owner;
    public final int kind;

    public TagListCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        if (!success) {
            ToastUtils.showShort(msg);
            return;
        }
        List list = (List) data;
        switch (kind) {
            case 3:
                CartoonFragment.setupTabs((CartoonFragment) owner, list);
                break;
            case 4:
                // The home screen fills both of its adapters with the same list.
                HomeChildFragment.getHomeAdapter((HomeChildFragment) owner).setList(list);
                HomeChildFragment.getHomeAdapter1((HomeChildFragment) owner).setList(list);
                break;
            case 5:
                SearchActivity.getCartoonAdapter((SearchActivity) owner).setList(list);
                break;
            default:
                WallpaperFragment.setupTabs((WallpaperFragment) owner, list);
                break;
        }
    }
}
