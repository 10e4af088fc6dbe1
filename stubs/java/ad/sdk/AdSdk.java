package ad.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

/**
 * Plain stand-in for the ad network SDK (ad services are not rebuilt): it loads no ad, fills no
 * container, and reports every load back as closed on the main thread, so callers go on.
 */
public final class AdSdk {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context, String appId) {
        Log.i("AdSdk", "init " + appId);
    }

    /** container is null for a full-screen ad; onClosed may be null. */
    public static void load(Activity activity, String adId, ViewGroup container, Runnable onClosed) {
        Log.i("AdSdk", "load " + adId);
        if (onClosed != null) {
            MAIN.post(onClosed);
        }
    }
}
