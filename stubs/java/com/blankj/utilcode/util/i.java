package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

/** Stand-in for an obfuscated utilcodex name: a filter that keeps image files (ImageUtils.isImage). */
public final class i implements FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isFile() && ImageUtils.isImage(file);
    }
}
