/*
 * download names a target file after the URL and answers at once when that file exists. Otherwise
 * it sends a request on the shared OkHttp client, and the background callback streams the body to
 * a temporary file, then renames it into place. onStart and a cached onComplete run on the calling
 * thread, while every later hook is posted through ThreadUtils.postToMain.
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
 * Downloads an APK into the app's cache/apk folder (shared through the FileProvider) and reports
 * on the main thread. A file already downloaded from that URL is reported at once.
 */
public final class Downloader {

    /** Hooks of a download; each is called on the main thread. */
    public abstract static class Callback {
        public abstract void onStart();

        /** Why the download failed. */
        public abstract void onMessage(String message);

        /** percent done, 0..100, of total bytes (-1 when unknown). */
        public abstract void onProgress(int percent, float total);

        public abstract void onComplete(File file);
    }

    public static void download(Context context, String url, Callback callback) {
        // The name is the URL's hashCode in unsigned hex: for the URL "abc", hash 96354 gives
        // 17862.apk.
        File file = new File(new File(context.getCacheDir(), "apk"), Integer.toHexString(url.hashCode()) + ".apk");
        callback.onStart();
        // The target only appears through the rename after a full copy, so an existing file counts
        // as a finished download.
        if (file.isFile()) {
            callback.onComplete(file);
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            callback.onMessage(String.valueOf(e));
            return;
        }
        HttpClientHolder.SingletonHolder.INSTANCE.client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ThreadUtils.postToMain(() -> callback.onMessage(String.valueOf(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File part = null;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx status goes to the catch below and is reported like a network
                        // error.
                        throw new IOException("HTTP " + response.code());
                    }
                    file.getParentFile().mkdirs();
                    // The temporary file sits in the target's folder, so the later rename stays
                    // within one directory.
                    part = File.createTempFile("apk", ".part", file.getParentFile());
                    long total = body.contentLength();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int shown = -1;
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            // done * 100 is computed as a long: 4096 of 8192 bytes gives 50, and
                            // an unknown length (-1) keeps it at 0.
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            // Posting only on change sends one progress post per percent step
                            // rather than one per buffer.
                            if (percent != shown) {
                                shown = percent;
                                ThreadUtils.postToMain(() -> callback.onProgress(percent, total));
                            }
                        }
                    }
                    if (!part.renameTo(file)) {
                        throw new IOException("cannot write " + file);
                    }
                    ThreadUtils.postToMain(() -> callback.onComplete(file));
                } catch (IOException e) {
                    // part is still null when the failure came before the temporary file existed.
                    if (part != null) {
                        part.delete();
                    }
                    ThreadUtils.postToMain(() -> callback.onMessage(String.valueOf(e)));
                }
            }
        });
    }
}
