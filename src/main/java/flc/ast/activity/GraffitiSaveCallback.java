/*
 * Captures GraffitiActivity's drawing area as a bitmap in a background step and writes it to a new
 * PNG file in accept. RxUtil drives the pair: doBackground emits the capture, and accept receives
 * it and first dismisses the activity's dialog. A successful write finishes the activity. Every
 * other outcome shows a save_failure toast and leaves the screen open.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import man.quman.manhua.R;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * Holds the activity reference, which is used both to capture the view and to close the screen.
 */
public final class GraffitiSaveCallback implements RxUtil.Callback<Bitmap> {
    public final GraffitiActivity activity;

    public GraffitiSaveCallback(GraffitiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Bitmap bitmap) {
        this.activity.dismissDialog();
        // Only a capture written to the file ends with finish; otherwise the screen stays open
        // with the save_failure string.
        if (bitmap != null) {
            File file = FileUtils.getFileByPath(WorkPathUtil.generatePngFilePath());
            // Both flags start false, so every early exit falls through to the failure toast.
            boolean created = false;
            boolean saved = false;
            // Empty or recycled bitmaps are logged and count as a failed save.
            if (bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                Log.e("ImageUtils", "bitmap is empty.");
            } else if (bitmap.isRecycled()) {
                Log.e("ImageUtils", "bitmap is recycled.");
            } else {
                // Replace any old file and make sure the parent directory exists
                if (file != null && (!file.exists() || file.delete())) {
                    if (FileUtils.createOrExistsDir(file.getParentFile())) {
                        try {
                            // An IOException here leaves created false, so nothing is written.
                            created = file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (!created) {
                    Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                } else {
                    OutputStream outputStream = null;
                    try {
                        outputStream = new BufferedOutputStream(new FileOutputStream(file));
                        // Quality 100 makes no difference here, because Android ignores the
                        // quality hint for PNG.
                        saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e) {
                                // A failed close overrides a successful compress, since buffered
                                // bytes may not have reached the file.
                                saved = false;
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            if (saved) {
                this.activity.finish();
                // Returning skips the failure toast, so only this path closes the screen quietly.
                return;
            }
        }
        // Reached for a null, empty or recycled bitmap, a file that could not be created, or a
        // failed write or close.
        ToastUtils.showShort(R.string.save_failure);
    }

    @Override
    public final void doBackground(ObservableEmitter<Bitmap> observableEmitter) {
        // The captured flImage (template and drawing) is emitted to accept.
        observableEmitter.onNext(ImageUtils.view2Bitmap(this.activity.mDataBinding.flImage));
    }
}
