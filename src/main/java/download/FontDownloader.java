/*
 * Maps each URL to a fixed file under files/fonts, reports a file already there as finished, and
 * otherwise downloads through the shared OkHttp client into a sibling ".part" file. That file is
 * renamed onto the target only when it is complete. Results from OkHttp's threads go through
 * ThreadUtils.postToMain, while onStart and the already-downloaded onSuccess run on the thread
 * that called download.
 */
package download;

import android.content.Context;

import com.cy.router.sdk.okhttpniubility.HttpClientHolder;
import com.cy.router.utils.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads font files into the app's files/fonts folder, one file per URL, and reports on the
 * main thread. A font already there is reported at once without a new download.
 */
public final class FontDownloader {

    /** Hooks of a download; each is called on the main thread. */
    public abstract static class Callback {
        public void onStart() {
        }

        /** total bytes (or -1 when unknown) and the fraction done, 0..1. */
        public void onProgress(int total, float fraction) {
        }

        /**
         * By default onFailure forwards to onError and onSuccess forwards to onComplete, so a
         * subclass may override either method of each pair.
         */
        public void onFailure(String error) {
            onError(error);
        }

        public void onError(String error) {
        }

        public void onSuccess(File file) {
            onComplete(file);
        }

        public void onComplete(File file) {
        }
    }

    public static File fileOf(Context context, String url) {
        // The name is the hex hash of the whole URL, then "_", then the text after the last '/': a
        // URL ending in "/a.ttf" gives "<hex>_a.ttf". A URL without '/' is used whole, because
        // lastIndexOf gives -1 and the substring then starts at 0.
        return new File(new File(context.getFilesDir(), "fonts"), Integer.toHexString(url.hashCode()) + "_" + url.substring(url.lastIndexOf('/') + 1));
    }

    public static boolean isDownloaded(Context context, String url) {
        return fileOf(context, url).isFile();
    }

    public static void download(Context context, String url, Callback callback) {
        File file = fileOf(context, url);
        callback.onStart();
        // Only a finished rename creates this file, so a half-written download never counts as
        // present.
        if (file.isFile()) {
            callback.onSuccess(file);
            return;
        }
        Request request = new Request.Builder().url(url).build();
        HttpClientHolder.SingletonHolder.INSTANCE.client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ThreadUtils.postToMain(() -> callback.onFailure(String.valueOf(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File part = new File(file.getPath() + ".part");
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // The folder must exist before FileOutputStream can open the part file inside
                    // it.
                    file.getParentFile().mkdirs();
                    long total = body.contentLength();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            // When the length is unknown the fraction stays 0; with 16384 bytes
                            // expected, 4096 bytes read gives 0.25.
                            float fraction = total > 0 ? done * 1f / total : 0f;
                            ThreadUtils.postToMain(() -> callback.onProgress((int) total, fraction));
                        }
                    }
                    // Both streams are closed by this point, so the rename moves a fully flushed
                    // file.
                    if (!part.renameTo(file)) {
                        throw new IOException("cannot write " + file);
                    }
                    ThreadUtils.postToMain(() -> callback.onSuccess(file));
                } catch (IOException e) {
                    // Deleting the partial file leaves nothing behind from the failed attempt, so
                    // the next call downloads afresh.
                    part.delete();
                    ThreadUtils.postToMain(() -> callback.onFailure(String.valueOf(e)));
                }
            }
        });
    }
}
