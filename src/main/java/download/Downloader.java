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
 * Downloads the update's APK into the cache folder, one file per URL, and reports on the main
 * thread; a file already downloaded is reported at once.
 */
public final class Downloader {

    /** Hooks of a download, each called on the main thread. */
    public abstract static class Callback {
        public abstract void onStart();

        /** A failure, as text. */
        public abstract void onMessage(String message);

        /** percent done, and the total size in bytes (-1 when unknown). */
        public abstract void onProgress(int percent, float total);

        public abstract void onComplete(File file);
    }

    public static void download(Context context, String url, Callback callback) {
        File file = new File(new File(context.getCacheDir(), "apk"), Integer.toHexString(url.hashCode()) + ".apk");
        callback.onStart();
        if (file.isFile()) {
            callback.onComplete(file);
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            callback.onMessage(String.valueOf(e.getMessage()));
            return;
        }
        HttpClientHolder.SingletonHolder.INSTANCE.client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ThreadUtils.postToMain(() -> callback.onMessage(String.valueOf(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File part = new File(file.getPath() + ".part");
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    file.getParentFile().mkdirs();
                    long total = body.contentLength();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            ThreadUtils.postToMain(() -> callback.onProgress(percent, total));
                        }
                    }
                    if (!part.renameTo(file)) {
                        throw new IOException("cannot write " + file);
                    }
                    ThreadUtils.postToMain(() -> callback.onComplete(file));
                } catch (IOException e) {
                    part.delete();
                    ThreadUtils.postToMain(() -> callback.onMessage(String.valueOf(e)));
                }
            }
        });
    }
}
