/*
 * Loads the native "ffmpeg-cmd" library when the class initializes and exposes static native calls
 * that report surface size and surface changes, while the surface field holds the Surface a view
 * stores in it.
 */
package com.cy.ffmpeg_cmd;

import android.view.Surface;

public class FFCMDUtils {
    /**
     * Volatile, so a Surface written on the main thread is visible to any other thread that reads
     * it.
     */
    public static volatile Surface surface;

    static {
        System.loadLibrary("ffmpeg-cmd");
    }

    public static final class InstanceHolder {
        public static final FFCMDUtils instance = new FFCMDUtils();
    }

    /**
     * Surface大小的变化
     *
     * @param width        视频的宽
     * @param height       视频的高
     * @param pix_fmt      像素格式
     * @param refresh_rate 刷新率
     */
    public static native void onSurfaceSizeChanged(int width, int height, int pix_fmt, float refresh_rate);

    /**
     * Surface生命周期的变化方法
     */
    public static native void onSurfaceChanged_native();

    private static void callback_progress_ffmpeg(String durationStr, String timeStr, String progressStr) {

    }
}
