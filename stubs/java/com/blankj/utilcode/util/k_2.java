package com.blankj.utilcode.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Stand-in for an obfuscated utilcodex name: adds a fragment to a container through FragmentUtils. */
public final class k_2 {

    public static void a(FragmentManager manager, Fragment fragment, int containerId) {
        FragmentUtils.add(manager, fragment, containerId);
    }
}
