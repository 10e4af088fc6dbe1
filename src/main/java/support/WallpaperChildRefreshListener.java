/*
 * Connects the shared paging logic of ChildRefreshListener to one WallpaperChildFragment. Page,
 * load call and wallpaper adapter go through that fragment's static accessors, and the refresh
 * layout through its data binding. The page number therefore lives only in the fragment, where
 * refresh, load-more and onResult all read and change it.
 */
package support;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.fragment.WallpaperChildFragment;

import stark.common.bean.StkResBean;

/**
 * Refresh, load-more and request callback of one wallpaper tab.
 */
public final class WallpaperChildRefreshListener extends ChildRefreshListener<StkResBean> {
    public final WallpaperChildFragment fragment;

    public WallpaperChildRefreshListener(WallpaperChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected int getPage() {
        return WallpaperChildFragment.getPage(fragment);
    }

    @Override
    protected void setPage(int page) {
        WallpaperChildFragment.setPage(fragment, page);
    }

    @Override
    protected void loadData() {
        WallpaperChildFragment.loadData(fragment);
    }

    @Override
    protected BaseQuickAdapter<StkResBean, ?> getAdapter() {
        return WallpaperChildFragment.getWallpaperAdapter(fragment);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return fragment.mDataBinding.refreshLayout;
    }
}
