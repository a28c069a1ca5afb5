/*
 * Sends a user-defined message as a custom Java error. The message goes into a payload,
 * CrashContextHolder adds context, and a non-empty result is uploaded on a new thread. Any
 * failure, including a missing context holder, is swallowed.
 */
package app.crash;

import app.crash.config.ErrorType;

import app.crash.upload.UploadManager;
import app.crash.upload.UploadTask;

import app.crash.context.CrashContextHolder;

import app.crash.event.EventPayload;

import app.crash.task.BaseTask;

import com.bytedance.sdk.component.tf.u.w_2;

import org.json.JSONObject;

public final class CrashReportTask extends BaseTask {
    public final String message;

    public CrashReportTask(String m) {
        this.message = m;
    }

    @Override
    public final void run() {
        try {
            EventPayload payload = new EventPayload();
            payload.put("data", this.message);
            payload.put("userdefine", 1);
            // Throwing here just lands in the catch below, so an uninitialised holder silently
            // drops the message.
            if (CrashContextHolder.instance == null) {
                throw new IllegalArgumentException("CrashContextAssembly not init");
            }
            EventPayload payload2 = CrashContextHolder.instance.assemble(ErrorType.CUSTOM_JAVA, payload);
            UploadManager.getInstance();
            JSONObject json = payload2.json;
            // Null or empty JSON means there is nothing to send, so no UploadTask is started.
            if (json != null && json.length() != 0) {
                new w_2(new UploadTask(0, json), "hreadExecutor").start();
            }
        } catch (Throwable unused) {
        }
    }
}
