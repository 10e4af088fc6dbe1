package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import man.quman.manhua.R;

/**
 * Taps ivEdit programmatically before acting on the save result, so the edit button's click
 * handler always runs first, whatever the outcome.
 */
public final class MyDrawingBookRefreshTask implements Runnable {

    public final MyDrawingBookActivity activity;

    public final boolean saveSuccess;

    public MyDrawingBookRefreshTask(MyDrawingBookActivity activity, boolean saveSuccess) {
        this.activity = activity;
        this.saveSuccess = saveSuccess;
    }

    @Override
    public final void run() {
        activity.mDataBinding.ivEdit.performClick();
        // Only a successful save re-runs initData; a failed save shows the gallery tip instead.
        if (saveSuccess) {
            activity.initData();
        } else {
            ToastUtils.showShort(R.string.save_sys_gallery_tip);
        }
    }
}
