/*
 * Builds the wallpaper tabs. initView logs a stat event and requests the child tag list of a fixed
 * parent id, with a TagListCallback given this fragment. initTab, which outside code can reach
 * only through the static setupTabs, fills the ViewPager2 with a TabPagerAdapter and attaches a
 * TabLayoutMediator that uses WallpaperTabLayoutStrategy.
 */
package flc.ast.fragment;

import callback.TagListCallback;

import support.TabPagerAdapter;
import support.WallpaperTabLayoutStrategy;

import com.google.android.material.tabs.TabLayoutMediator;

import flc.ast.databinding.FragmentWallpaperBinding;

import java.util.HashMap;
import java.util.List;

import man.quman.manhua.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class WallpaperFragment extends BaseNoModelFragment<FragmentWallpaperBinding> {

    // Static accessor that builds the tabs from a loaded tag list
    public static void setupTabs(WallpaperFragment fragment, List list) {
        // The raw List is handed unchecked to initTab's List<StkTagResBean>, so its elements must
        // be StkTagResBean.
        fragment.initTab(list);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.layoutRoot);
        StkResApi.getChildTagList(this,"http://api.example/api/tag/getChildTagList/" + "aL4bIQqKcll",new HashMap<>(), new TagListCallback(this,6));
    }

    @Override
    public void initData() {
    }

    private void initTab(List<StkTagResBean> list) {
        int number = list.size();
        // The limit equals the tab count, so each page stays alive once created; an empty list
        // still gives 1, as ViewPager2 rejects 0.
        mDataBinding.viewPager.setOffscreenPageLimit(Math.max(number, 1));
        // Built the same way as the cartoon tabs except for the last argument, 2 here instead of
        // 0.
        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), getLifecycle(), list,number,2));
        // attach() comes after setAdapter because the mediator needs the pager's adapter when it
        // attaches.
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, new WallpaperTabLayoutStrategy(list)).attach();
    }
}
