/*
 * Built with a content Uri and a result Consumer, then handed to RxUtil. doBackground opens and
 * decodes the Uri off the main thread and emits a Boolean, and accept passes that value on to the
 * Consumer. The value is true only when a bitmap was decoded and set.
 */
package rxtask;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.core.util.Consumer;

import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.io.InputStream;

import stark.common.basic.utils.RxUtil;

/**
 * Sets the system wallpaper from the downloaded file in the background and tells the callback
 * whether it worked.
 */
public final class WallpaperSetRxTask implements RxUtil.Callback<Boolean> {
    public final Uri uri;
    public final Consumer<Boolean> callback;

    public WallpaperSetRxTask(Uri uri, Consumer<Boolean> callback) {
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public final void doBackground(ObservableEmitter<Boolean> emitter) {
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data that is not an image, and that case is reported
            // as false rather than thrown.
            if (bitmap != null) {
                WallpaperManager.getInstance(Utils.getApp()).setBitmap(bitmap);
            }
            emitter.onNext(bitmap != null);
        } catch (IOException | RuntimeException e) {
            Log.e("WallpaperSetRxTask", "set wallpaper failed", e);
            emitter.onNext(false);
        }
    }

    @Override
    public final void accept(Boolean success) {
        callback.accept(success);
    }
}
