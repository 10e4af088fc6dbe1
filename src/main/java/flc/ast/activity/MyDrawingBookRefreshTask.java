package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import man.quman.manhua.R;

/**
 * Taps ivEdit programmatically before acting on the finished delete or copy, so the edit button's
 * click handler always runs first, whatever was done.
 */
public final class MyDrawingBookRefreshTask implements Runnable {

    public final MyDrawingBookActivity activity;

    public final boolean deleted;

    public MyDrawingBookRefreshTask(MyDrawingBookActivity activity, boolean deleted) {
        this.activity = activity;
        this.deleted = deleted;
    }

    @Override
    public final void run() {
        activity.mDataBinding.ivEdit.performClick();
        // A delete re-runs initData; a copy shows the gallery tip instead.
        if (deleted) {
            activity.initData();
        } else {
            ToastUtils.showShort(R.string.save_sys_gallery_tip);
        }
    }
}
