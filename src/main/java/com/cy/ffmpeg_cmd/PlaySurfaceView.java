/*
 * A SurfaceView that forwards its surface lifecycle to FFCMDUtils: creation stores the Surface in
 * FFCMDUtils.surface, and each size or format change passes the new size, a fixed pixel-format
 * code and the display's refresh rate to native code, then sends the native change notification.
 * Android delivers surfaceCreated before surfaceChanged, so the static field is already set when
 * native code hears of a change.
 */
package com.cy.ffmpeg_cmd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class PlaySurfaceView extends SurfaceView {
    public final Display display;

    public PlaySurfaceView(Context context) {
        this(context, null);
    }

    public PlaySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override // 当Surface第一次创建后会立即调用该函数
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                FFCMDUtils.surface = getHolder().getSurface();

            }

            @Override // 当Surface的状态（大小和格式）发生变化的时候会调用该函数
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                // The holder's format argument is not forwarded; a fixed code is sent instead, and
                // the refresh rate is read anew on each change.
                FFCMDUtils.onSurfaceSizeChanged(width, height, 0x15151002, display.getRefreshRate());
                FFCMDUtils.onSurfaceChanged_native();
            }

            @Override // 当Surface被摧毁前会调用该函数，该函数被调用后就不能继续使用Surface了，一般在该函数中来清理使用的资源
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {

            }
        });

    } // PlaySurfaceView构造函数END

    public interface SurfaceCallback {
    }

    public void setCallbackSurface(SurfaceCallback callback) {

    } // setCallbackSurface函数END

}
