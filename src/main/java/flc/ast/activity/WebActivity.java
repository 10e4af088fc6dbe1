/*
 * Shows one cartoon entry handed over through the static sData, with its name as the title and a
 * collect toggle. An entry without extra data gets a BaseWebviewFragment loading its URL. An entry
 * with extra data gets a WebFragment built from its imageList. Collecting goes through the shared
 * CartoonCollectManager.
 */
package flc.ast.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.bean.CartoonExtra;
import flc.ast.databinding.ActivityWebBinding;
import flc.ast.fragment.WebFragment;
import flc.ast.utils.CartoonCollectManager;

import man.quman.manhua.R;

import stark.common.basic.base.BaseWebviewFragment;
import stark.common.bean.StkResBeanExtraData;

public class WebActivity extends BaseAc<ActivityWebBinding> {

    /**
     * Must be set before this screen starts, because initView and initData both use it without a
     * null check.
     */
    public static StkResBeanExtraData<CartoonExtra> sData;
    private CartoonCollectManager mManager;

    @Override
    public int onCreate() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);
        // Shared instance, created on first use; MyCartoonActivity lists the same collection.
        if (CartoonCollectManager.sInstance == null) {
            CartoonCollectManager.sInstance = new CartoonCollectManager();
        }
        mManager = CartoonCollectManager.sInstance;
        mDataBinding.tvTitle.setText(sData.getName());

        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivCollect.setOnClickListener(this);
        // The icon starts from the manager's current state for this entry.
        mDataBinding.ivCollect.setSelected(mManager.isCollect(sData));
    }

    @Override
    public void initData() {
        Fragment fragment;
        if (sData.getExtraData() == null) {
            Bundle bundle = new Bundle();
            // The URL is passed as the key_url argument.
            bundle.putString("key_url", sData.getUrl());
            fragment = new BaseWebviewFragment();
            fragment.setArguments(bundle);
        } else {
            fragment = WebFragment.newInstance(sData.getExtraData().imageList);
        }
        // The chosen fragment is placed in the flFragment container.
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.flFragment);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivCollect) {
            // As in WallpaperActivity, the state is read back from the manager after add or del
            // instead of being flipped.
            if (mDataBinding.ivCollect.isSelected()) {
                mManager.del(sData);
            } else {
                mManager.add(sData);
            }
            mDataBinding.ivCollect.setSelected(mManager.isCollect(sData));
        }
    }
}
