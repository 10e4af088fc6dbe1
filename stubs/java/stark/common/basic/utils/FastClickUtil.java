package stark.common.basic.utils;

import android.os.SystemClock;

/** Stand-in for the maker's double-tap guard (not served by any registry). */
public final class FastClickUtil {

    private static final long INTERVAL = 500;
    private static long sLastClick = -INTERVAL;

    /** True when the previous accepted click was less than half a second ago. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClick < INTERVAL) return true;
        sLastClick = now;
        return false;
    }
}
