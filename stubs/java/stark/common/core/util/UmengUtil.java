package stark.common.core.util;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Stand-in for the maker's analytics wrapper (the analytics service is not rebuilt): events are logged. */
public final class UmengUtil {

    public static void umEvent(Context context, String eventId, Map<String, String> params) {
        Log.i("UmengUtil", eventId + " " + params);
    }
}
