package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

/** Stand-in for an obfuscated utilcodex name: file helpers handed on to FileUtils. */
public final class j_2 {

    public static boolean c(File dir) {
        return FileUtils.createOrExistsDir(dir);
    }

    public static boolean e(File file) {
        return FileUtils.delete(file);
    }

    public static File g(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static ArrayList<File> k(File dir, FileFilter filter, boolean recursive) {
        return new ArrayList<>(FileUtils.listFilesInDirWithFilter(dir, filter, recursive));
    }
}
