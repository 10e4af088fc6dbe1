/*
 * Gives ViewPager2 one fragment per tag. createFragment passes the tag's hash id to a new
 * CartoonChildFragment when kind is 0, and to a WallpaperChildFragment for any other kind. The
 * page count comes from the count given to the constructor, not from the list size.
 */
package support;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import flc.ast.fragment.CartoonChildFragment;
import flc.ast.fragment.WallpaperChildFragment;

import java.util.List;

import stark.common.bean.StkTagResBean;

/**
 * One page per tag: kind 0 a cartoon list, kind 2 a wallpaper grid.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final List<StkTagResBean> list;
    /**
     * Must not exceed list.size(), since createFragment reads list.get(position) for every page up
     * to count.
     */
    public final int count;
    public final int kind;

    public TabPagerAdapter(FragmentManager manager, Lifecycle lifecycle, List<StkTagResBean> list, int count, int kind) {
        super(manager, lifecycle);
        this.list = list;
        this.count = count;
        this.kind = kind;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        String hashId = list.get(position).getHashid();
        return kind == 0 ? CartoonChildFragment.newInstance(hashId) : WallpaperChildFragment.newInstance(hashId);
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
