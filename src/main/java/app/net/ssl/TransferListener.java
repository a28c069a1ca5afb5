/*
 * Callback for download lifecycle events. Adding and removing get the DownloadTask; every other
 * event gets the DownloadInfo. onFailed also gets the Throwable and a boolean, and onCompleted and
 * onProgress get an untyped Object.
 */
package app.net.ssl;

import app.download.DownloadTask;
import app.download.model.DownloadInfo;

public interface TransferListener {
    void onAdded(DownloadTask somDonloadTask);

    void onFailed(DownloadInfo downloadInfo, Throwable th, boolean z);

    void onCancelled(DownloadInfo downloadInfo);

    void onRemoved(DownloadTask somDonloadTask);

    void onCompleted(DownloadInfo downloadInfo, Object obj);

    void onPaused(DownloadInfo downloadInfo);

    void onProgress(DownloadInfo downloadInfo, Object obj);

    void onRetry(DownloadInfo downloadInfo);
}
