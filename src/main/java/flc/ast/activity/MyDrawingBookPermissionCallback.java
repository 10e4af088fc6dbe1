/*
 * Starts the export of selected drawings once the storage permission request from
 * MyDrawingBookActivity is granted; only a grant is handled here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class MyDrawingBookPermissionCallback extends StkPermissionHelper.ACallback {
    public final MyDrawingBookActivity activity;

    public MyDrawingBookPermissionCallback(MyDrawingBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        MyDrawingBookActivity.copySelectedBooks(this.activity);
    }
}
