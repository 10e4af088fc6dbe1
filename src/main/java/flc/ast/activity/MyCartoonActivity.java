/*
 * Shows the collected cartoons from the shared CartoonCollectManager in a three-column grid and
 * opens a tapped one in WebActivity. A collect listener is added in initView and removed in
 * onDestroy, so collection changes reach this screen only while it exists. The listener gets at
 * the adapter through getHomeAdapter.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeAdapter;
import flc.ast.bean.CartoonExtra;
import flc.ast.databinding.ActivityMyCartoonBinding;
import flc.ast.utils.CartoonCollectManager;

import man.quman.manhua.R;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBeanExtraData;

public class MyCartoonActivity extends BaseAc<ActivityMyCartoonBinding> {

    private HomeAdapter mHomeAdapter;
    private CartoonCollectManager mManager;

    /**
     * Created together with the activity, so the same instance is passed to both addListener and
     * delListener.
     */
    BaseCollectManager.IListener<StkResBeanExtraData<CartoonExtra>> listener = new MyCartoonCollectListener(this);

    public static HomeAdapter getHomeAdapter(MyCartoonActivity activity) {
        return activity.mHomeAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_cartoon;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);
        // Creates the shared manager only if no instance exists yet, so every user of sInstance
        // works on one collection.
        if (CartoonCollectManager.sInstance == null) {
            CartoonCollectManager.sInstance = new CartoonCollectManager();
        }
        mManager = CartoonCollectManager.sInstance;
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mHomeAdapter = new HomeAdapter();
        mDataBinding.rvList.setAdapter(mHomeAdapter);
        mHomeAdapter.setOnItemClickListener(this);
        mManager.addListener(listener);
    }

    @Override
    public void initData() {
        mHomeAdapter.setList(mManager.getCollectList());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mManager.delListener(listener);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Handoff through the static WebActivity.sData, set before startActivity so WebActivity
        // can read the tapped item.
        WebActivity.sData = (StkResBeanExtraData) adapter.getItem(position);
        startActivity(WebActivity.class);
    }

}
