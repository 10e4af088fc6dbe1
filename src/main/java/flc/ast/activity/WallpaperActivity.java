/*
 * Shows one wallpaper handed over through the static sBean and offers collect, download and full
 * preview. Collecting adds or removes the bean in the shared WallpaperManager and then reads the
 * state back. Download asks for storage permission with WallpaperPermissionCallback. startDownload
 * then shows a saving dialog and hands the URL to Downloader, and mCallback receives the result.
 * Preview passes the same bean to WallpaperPreviewActivity through that class's static field.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;

import flc.ast.databinding.ActivityWallpaperBinding;
import flc.ast.utils.WallpaperManager;

import man.quman.manhua.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

public class WallpaperActivity extends BaseNoModelActivity<ActivityWallpaperBinding> {

    /**
     * Must be set before this screen starts, because initData uses it without a null check.
     */
    public static StkResBean sBean;
    private WallpaperManager mManager;
    private final Downloader.ICallback mCallback = new WallpaperDownloadCallback(this);

    /**
     * Public static entry to the private download method.
     */
    public static void startDownload(WallpaperActivity activity) {
        activity.download();
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this, 16);
        return R.layout.activity_wallpaper;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvPreview.setOnClickListener(this);
        mDataBinding.tvDownload.setOnClickListener(this);
        mDataBinding.tvCollect.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (WallpaperManager.sInstance == null) {
            WallpaperManager.sInstance = new WallpaperManager();
        }
        mManager = WallpaperManager.sInstance;
        Glide.with(this).load(sBean.getUrl()).into(mDataBinding.ivImage);
        mDataBinding.tvCollect.setSelected(mManager.isCollect(sBean));
    }

    @Override
    public void onClick(View v) {
        // Quick repeated clicks are dropped first. Back is handled here directly, and every other
        // id continues to super.onClick.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvCollect) {
            // Selected means collected. After add or del the state is read back from the manager
            // instead of flipped, so the icon matches even if the call changed nothing.
            if (mDataBinding.tvCollect.isSelected()) {
                mManager.del(sBean);
            } else {
                mManager.add(sBean);
            }
            mDataBinding.tvCollect.setSelected(mManager.isCollect(sBean));
        } else if (id == R.id.tvDownload) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.req_storage_permission))
                    .callback(new WallpaperPermissionCallback(this))
                    .request();
        } else if (id == R.id.tvPreview) {
            WallpaperPreviewActivity.sBean = sBean;
            startActivity(WallpaperPreviewActivity.class);
        }
    }

    private void download() {
        showDialog(getString(R.string.saving));
        Downloader.newTask(this)
                .url(sBean.getUrl())
                .saveToPublic(true)
                .fileName(System.currentTimeMillis() + ".jpg")
                .start(mCallback);
    }
}
