package flc.ast.fragment;

import support.CartoonChildRefreshListener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import flc.ast.activity.WebActivity;
import flc.ast.adapter.CartoonAdapter;
import flc.ast.bean.CartoonExtra;
import flc.ast.databinding.FragmentCartoonChildBinding;

import man.quman.manhua.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBeanExtraData;

/**
 * Shows one tag's resources as a vertical list; the tag id comes from newInstance through the
 * arguments, and a tapped item is handed to WebActivity.
 */
public class CartoonChildFragment extends BaseNoModelFragment<FragmentCartoonChildBinding> {
    private String mHashId;
    private int mPage;
    private CartoonAdapter mCartoonAdapter;

    // Static accessors for the private state
    public static CartoonAdapter getCartoonAdapter(CartoonChildFragment fragment) {
        return fragment.mCartoonAdapter;
    }

    public static int getPage(CartoonChildFragment fragment) {
        return fragment.mPage;
    }

    public static void setPage(CartoonChildFragment fragment, int page) {
        fragment.mPage = page;
    }

    /**
     * Exposes the private getData so code outside the class can start a load.
     */
    public static void loadData(CartoonChildFragment fragment) {
        fragment.getData();
    }

    public static CartoonChildFragment newInstance(String hashId) {
        CartoonChildFragment cartoonChildFragment = new CartoonChildFragment();
        // The id goes in the arguments, which a fragment recreated by the system gets back.
        Bundle bundle = new Bundle();
        bundle.putString("hashId", hashId);
        cartoonChildFragment.setArguments(bundle);
        return cartoonChildFragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_cartoon_child;
    }

    @Override
    public void initView() {
        mHashId = requireArguments().getString("hashId");
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mCartoonAdapter = new CartoonAdapter();
        mDataBinding.recyclerView.setAdapter(mCartoonAdapter);
        mCartoonAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // One listener instance serves both refresh and load-more, which this also turns on
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new CartoonChildRefreshListener(this));
        // Runs only after the listener is set.
        mDataBinding.refreshLayout.autoRefresh();
    }

    private void getData() {
        String url = "http://api.example/api/tag/getTagResourceList/" + mHashId;
        // Every request gets its own CartoonChildRefreshListener bound to this fragment, and the
        // page is taken from mPage at call time.
        StkResApi.getTagResourceListWithExtraData(this, url, StkResApi.createParamMap(mPage, 10), false, CartoonExtra.class, new CartoonChildRefreshListener(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item goes through the static sData field before the activity starts; the cast
        // requires the adapter's items to be StkResBeanExtraData.
        WebActivity.sData = (StkResBeanExtraData) adapter.getItem(position);
        startActivity(WebActivity.class);
    }
}
