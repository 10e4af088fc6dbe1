/*
 * Lists the collected wallpapers from the shared WallpaperManager in a two-column grid and opens
 * WallpaperActivity for a tapped item. A WallpaperCollectListener is registered with the manager
 * in initView and removed in onDestroy. Collection changes made elsewhere, such as the collect
 * toggle in WallpaperActivity, therefore reach this list while the screen is alive.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.WallpaperAdapter;
import flc.ast.databinding.ActivityMyWallpaperBinding;
import flc.ast.utils.WallpaperManager;

import man.quman.manhua.R;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBean;

public class MyWallpaperActivity extends BaseAc<ActivityMyWallpaperBinding> {

    private WallpaperAdapter mWallpaperAdapter;
    private WallpaperManager mManager;
    /**
     * Created once as a field, so the same object is passed to addListener and to delListener.
     */
    BaseCollectManager.IListener<StkResBean> listener = new WallpaperCollectListener(this);

    /**
     * Static accessor for the private adapter.
     */
    public static WallpaperAdapter getWallpaperAdapter(MyWallpaperActivity activity) {
        return activity.mWallpaperAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_wallpaper;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);
        // Shared instance created on first use, with the same check as in WallpaperActivity, so
        // whichever screen runs first creates it.
        if (WallpaperManager.sInstance == null) {
            WallpaperManager.sInstance = new WallpaperManager();
        }
        mManager = WallpaperManager.sInstance;
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mWallpaperAdapter = new WallpaperAdapter();
        mDataBinding.rvList.setAdapter(mWallpaperAdapter);
        mWallpaperAdapter.setOnItemClickListener(this);
        mManager.addListener(listener);
    }

    @Override
    public void initData() {
        // Starts from the manager's current collect list; later changes arrive through the
        // listener.
        mWallpaperAdapter.setList(mManager.getCollectList());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mManager.delListener(listener);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The chosen bean is handed over in WallpaperActivity's static sBean rather than in the
        // intent.
        WallpaperActivity.sBean = mWallpaperAdapter.getItem(position);
        startActivity(WallpaperActivity.class);
    }
}
