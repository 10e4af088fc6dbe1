package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

/** Stand-in for the maker's work-path helper (not served by any registry). */
public final class WorkPathUtil {

    /** A new file name in the app's work/img folder, the folder the drawing lists read. */
    public static String generatePngFilePath() {
        return PathUtils.getInternalAppFilesPath() + "/work/img/" + System.currentTimeMillis() + ".png";
    }
}
