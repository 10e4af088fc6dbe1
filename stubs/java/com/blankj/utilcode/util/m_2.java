package com.blankj.utilcode.util;

/** Stand-in for an obfuscated utilcodex name: debug logging through LogUtils. */
public final class m_2 {

    public static void a(Object... contents) {
        LogUtils.d(contents);
    }
}
