/*
 * Checks the SDK level's media permissions on the top activity and calls the callback if all are
 * held; else it toasts the description, parks the callback in one static slot and requests them,
 * and onResult runs it only when all results are granted.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Stand-in for the maker's permission helper (not served by any registry): asks the platform for
 * the Android permissions behind the given names and calls onGranted once all are held. The
 * answer comes back through BaseNoModelActivity.onRequestPermissionsResult.
 */
public final class StkPermissionHelper {

    public abstract static class ACallback {
        public abstract void onGranted();
    }

    private static final int REQUEST_CODE = 0x5354;
    private static ACallback sPending;

    private String mDesc;
    private ACallback mCallback;

    /** The one name the app asks for, "stark.permission.ACCESS_IMAGE_VIDEO", is the shared media. */
    public static StkPermissionHelper permission(String... names) {
        return new StkPermissionHelper();
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        Activity activity = ActivityUtils.getTopActivity();
        String[] permissions = androidPermissions();
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            mCallback.onGranted();
            return;
        }
        ToastUtils.showShort(mDesc);
        sPending = mCallback;
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public static void onResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || sPending == null) return;
        ACallback callback = sPending;
        sPending = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return;
        }
        callback.onGranted();
    }

    private String[] androidPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }
}
