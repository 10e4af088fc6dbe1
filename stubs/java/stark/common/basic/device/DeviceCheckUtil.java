package stark.common.basic.device;

import android.os.Build;

/**
 * Stand-in for the maker's device check (not served by any registry): a device counts as a real
 * user's unless its build looks like an emulator image.
 */
public final class DeviceCheckUtil {

    private static boolean sReal = true;

    public static void init() {
        sReal = !(Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu") || Build.PRODUCT.contains("sdk_gphone"));
    }

    public static boolean isRealUserDevice() {
        return sReal;
    }
}
