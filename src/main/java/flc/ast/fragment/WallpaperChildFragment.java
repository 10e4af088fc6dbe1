/*
 * Shows one tag's wallpapers in a two-column grid with pull-to-refresh and load-more, and opens
 * WallpaperActivity on tap. mPage is the shared paging state. The static getPage, setPage,
 * loadData and getWallpaperAdapter let code holding this fragment, such as the
 * WallpaperChildRefreshListener instances it creates, read and change the page, trigger a fetch
 * and reach the adapter. getData builds each request from mHashId and the current mPage.
 */
package flc.ast.fragment;

import support.WallpaperChildRefreshListener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import flc.ast.activity.WallpaperActivity;
import flc.ast.adapter.WallpaperAdapter;
import flc.ast.databinding.FragmentWallpaperChildBinding;

import man.quman.manhua.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;

public class WallpaperChildFragment extends BaseNoModelFragment<FragmentWallpaperChildBinding> {
    private String mHashId;
    /**
     * The page index that getData sends; it stays 0 until setPage changes it.
     */
    private int mPage;
    private WallpaperAdapter mWallpaperAdapter;

    // Static accessors for the private state
    public static int getPage(WallpaperChildFragment fragment) {
        return fragment.mPage;
    }

    public static WallpaperAdapter getWallpaperAdapter(WallpaperChildFragment fragment) {
        return fragment.mWallpaperAdapter;
    }

    public static void setPage(WallpaperChildFragment fragment, int page) {
        fragment.mPage = page;
    }

    public static void loadData(WallpaperChildFragment fragment) {
        fragment.getData();
    }

    /**
     * The id goes in the arguments so a recreated fragment gets it back; initView reads it from
     * the "hashId" key.
     */
    public static WallpaperChildFragment newInstance(String hashId) {
        WallpaperChildFragment wallpaperChildFragment = new WallpaperChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hashId", hashId);
        wallpaperChildFragment.setArguments(bundle);
        return wallpaperChildFragment;
    }


    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper_child;
    }

    @Override
    public void initView() {
        mHashId = requireArguments().getString("hashId");
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mWallpaperAdapter = new WallpaperAdapter();
        mDataBinding.recyclerView.setAdapter(mWallpaperAdapter);
        mWallpaperAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // One listener instance serves both refresh and load-more, which this also turns on
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new WallpaperChildRefreshListener(this));
        // Runs only after the listener is set.
        mDataBinding.refreshLayout.autoRefresh();
    }

    private void getData() {
        String url = "http://api.example/api/tag/getTagResourceList/" + mHashId;
        // Unlike the cartoon lists, this uses getTagResourceList with no extra-data class. Each
        // call asks for 10 items at the mPage value at call time, and a new
        // WallpaperChildRefreshListener bound to this fragment receives the result.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(mPage, 10), false, new WallpaperChildRefreshListener(this));
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is read from mWallpaperAdapter itself and handed to WallpaperActivity through
        // the static sBean before the activity starts.
        WallpaperActivity.sBean = mWallpaperAdapter.getItem(position);
        startActivity(WallpaperActivity.class);
    }

}
