package flc.ast.utils;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.io.FileFilter;

/** Keeps the image files of a folder, so the drawing lists show only saved drawings. */
public final class ImageFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isFile() && ImageUtils.isImage(file);
    }
}
