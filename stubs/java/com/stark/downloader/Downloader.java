package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.basic.utils.FileP2pUtil;

/**
 * Stand-in for the maker's downloader (not served by any registry): fetches a URL off the main
 * thread into the app's files/download folder, or with saveToPublic into the public Pictures
 * folder, and reports on the main thread.
 */
public final class Downloader {

    public interface ICallback {
        void onStart(int taskCount);

        void onProgress(long progress, long total, int progressInt);

        void onComplete(Uri uri);

        void onFail(FailCause cause);
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static Task newTask(Context context) {
        return new Task(context.getApplicationContext());
    }

    public static final class Task {
        private final Context mContext;
        private final Handler mMain = new Handler(Looper.getMainLooper());
        private String mUrl;
        private boolean mPublic;
        private String mFileName;

        Task(Context context) {
            mContext = context;
        }

        public Task url(String url) {
            mUrl = url;
            return this;
        }

        public Task saveToPublic(boolean savePublic) {
            mPublic = savePublic;
            return this;
        }

        /** Without a name the file takes the last part of the URL. */
        public Task fileName(String fileName) {
            mFileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            mMain.post(() -> callback.onStart(1));
            EXECUTOR.execute(() -> run(callback));
        }

        private void run(ICallback callback) {
            String name = mFileName != null ? mFileName : Uri.parse(mUrl).getLastPathSegment();
            File file = new File(new File(mContext.getFilesDir(), "download"), name);
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(mUrl).openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(10000);
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    fail(callback, "Download failed: HTTP " + conn.getResponseCode() + " for " + mUrl);
                    return;
                }
                long total = conn.getContentLengthLong();
                file.getParentFile().mkdirs();
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        long progress = done;
                        mMain.post(() -> callback.onProgress(progress, total, total > 0 ? (int) (progress * 100 / total) : 0));
                    }
                }
            } catch (Exception e) {
                fail(callback, "Download failed: " + e);
                return;
            }
            Uri uri = Uri.fromFile(file);
            if (mPublic) {
                uri = FileP2pUtil.copyPrivateImgToPublic(mContext, file.getPath());
                file.delete();
                if (uri == null) {
                    fail(callback, "Download failed: could not save to Pictures");
                    return;
                }
            }
            Uri result = uri;
            mMain.post(() -> callback.onComplete(result));
        }

        private void fail(ICallback callback, String text) {
            mMain.post(() -> callback.onFail(new FailCause(text)));
        }
    }
}
