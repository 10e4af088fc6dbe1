/*
 * Full-screen preview of the wallpaper handed over in the static sBean, with a tvSetWp button that
 * starts a Downloader task for its URL. WallpaperPreviewDownloadCallback receives the result.
 * Unlike WallpaperActivity, the task sets neither saveToPublic nor a file name, so both are left
 * to Downloader's defaults.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;

import flc.ast.databinding.ActivityWallpaperPreviewBinding;

import man.quman.manhua.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBean;

public class WallpaperPreviewActivity extends BaseNoModelActivity<ActivityWallpaperPreviewBinding> {

    public static StkResBean sBean;
    private final Downloader.ICallback mCallback = new WallpaperPreviewDownloadCallback(this);

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        return R.layout.activity_wallpaper_preview;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.getRoot().findViewById(R.id.tvSetWp).setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(sBean.getUrl()).into(mDataBinding.ivImage);
    }

    @Override
    public void onClick(View v) {
        // Quick repeated clicks are dropped, back is handled directly, and other ids continue to
        // super.onClick.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSetWp) {
            saveToPrivate();
        }
    }

    private void saveToPrivate() {
        // The handling dialog is shown before the task starts, and mCallback receives the outcome.
        showDialog(getString(R.string.handling));
        Downloader.newTask(this)
                .url(sBean.getUrl())
                .start(mCallback);
    }
}
