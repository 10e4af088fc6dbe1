package com.blankj.utilcode.util;

/** Stand-in for an obfuscated utilcodex name: short toasts through the served ToastUtils. */
public final class U {

    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void b(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
