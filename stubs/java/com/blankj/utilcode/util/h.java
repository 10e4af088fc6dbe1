package com.blankj.utilcode.util;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

/**
 * Stand-in for an obfuscated utilcodex name the app calls: each member hands on to the served
 * utilcodex (com.blankj:utilcodex).
 */
public final class h {

    public static boolean F() {
        return AppUtils.isAppDebug();
    }

    /** ImageUtils keeps its own empty check private, so it is written out here. */
    public static boolean G(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    public static int M(float px) {
        return SizeUtils.px2dp(px);
    }

    public static Application o() {
        return Utils.getApp();
    }

    public static Bitmap R(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    public static int y() {
        return ScreenUtils.getScreenWidth();
    }
}
