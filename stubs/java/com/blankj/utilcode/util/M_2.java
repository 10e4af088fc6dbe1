package com.blankj.utilcode.util;

/** Stand-in for an obfuscated utilcodex name: runs on the main thread through ThreadUtils. */
public final class M_2 {

    public static void a(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
