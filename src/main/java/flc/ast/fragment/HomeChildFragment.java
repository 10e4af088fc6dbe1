/*
 * Shows one tag's resources in two lists at once, a three-column grid and a vertical list, each
 * with its own adapter. A tap in either list opens WebActivity. initData requests the first page
 * of ten items with CartoonExtra extra data and hands this fragment to a TagListCallback. The
 * static getHomeAdapter and getHomeAdapter1 expose both adapters so code outside the class can
 * fill them.
 */
package flc.ast.fragment;

import callback.TagListCallback;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.WebActivity;
import flc.ast.adapter.HomeAdapter;
import flc.ast.adapter.HomeAdapter1;
import flc.ast.bean.CartoonExtra;
import flc.ast.databinding.FragmentHomeChildBinding;

import man.quman.manhua.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBeanExtraData;

public class HomeChildFragment extends BaseNoModelFragment<FragmentHomeChildBinding> {
    private String mHashId;
    private HomeAdapter mHomeAdapter;
    private HomeAdapter1 mHomeAdapter1;

    // Static accessors for the adapters
    public static HomeAdapter getHomeAdapter(HomeChildFragment fragment) {
        return fragment.mHomeAdapter;
    }

    public static HomeAdapter1 getHomeAdapter1(HomeChildFragment fragment) {
        return fragment.mHomeAdapter1;
    }

    /**
     * The id goes in the arguments so a recreated fragment gets it back. initView reads it with
     * requireArguments, which throws if the fragment was built without arguments.
     */
    public static HomeChildFragment newInstance(String hashId) {
        HomeChildFragment homeChildFragment = new HomeChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hashId", hashId);
        homeChildFragment.setArguments(bundle);
        return homeChildFragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home_child;
    }

    @Override
    public void initView() {
        mHashId = requireArguments().getString("hashId");
        mDataBinding.recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 3));
        mHomeAdapter = new HomeAdapter();
        mDataBinding.recyclerView1.setAdapter(mHomeAdapter);
        mHomeAdapter.setOnItemClickListener(this);

        mDataBinding.recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        mHomeAdapter1 = new HomeAdapter1();
        mDataBinding.recyclerView2.setAdapter(mHomeAdapter1);
        mHomeAdapter1.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // mHashId is the value that initView read from the arguments.
        String url = "http://api.example/api/tag/getTagResourceList/" + mHashId;
        // Page 0 with 10 items, both fixed, so this fragment makes only this one request and has
        // no paging.
        StkResApi.getTagResourceListWithExtraData(this, url, StkResApi.createParamMap(0, 10), false, CartoonExtra.class, new TagListCallback(this, 4));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // One handler serves both adapters. The item must be a StkResBeanExtraData for the cast to
        // succeed, and it is passed to WebActivity through the static sData before the activity
        // starts.
        WebActivity.sData = (StkResBeanExtraData) adapter.getItem(position);
        startActivity(WebActivity.class);
    }
}
