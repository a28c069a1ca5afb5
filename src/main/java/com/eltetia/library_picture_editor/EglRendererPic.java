/*
 * Drives a native image engine from one dedicated render thread. Callers post Runnables into a
 * shared queue under a lock, and the loop started through start() runs them in order once the
 * engine handle exists. Bitmaps for the picture, sticker, frame and filters are copied into byte
 * arrays and handed to the engine, and sizes are reported to listeners on the main thread. Tasks
 * posted before the loop starts wait in the queue. release() queues a final task that stops the
 * loop, drops queued work and destroys the engine surface.
 */
package com.eltetia.library_picture_editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.SparseArray;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cy.router.bean.FileDownloadBean;
import com.cy.router.utils.ThreadUtils;
import com.google.gson.Gson;
import com.eltetia.library_picture_editor.bean.EmoListBean;
import com.eltetia.library_picture_editor.bean.FilterListBean;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;
import com.eltetia.library_picture_editor.bean.PFrameListBean;
import com.eltetia.library_picture_editor.sticker.WatermarkStickerView;

import app.picture.edit.ScaleBitmapTask;
import resource.ResourceLoader;
import sticker.StickerRenderer;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class EglRendererPic {
    /**
     * The engine handle is set by the loop on the render thread before it runs any queued task, so
     * posted tasks can pass it to every engine call.
     */
    public long handle;
    /**
     * True means the loop must stop. The loop clears it at startup, and the task queued by release
     * sets it.
     */
    public volatile boolean ready = false;
    /**
     * The size of the last bitmap loaded by loadBitmap. It is written on the render thread and
     * read on the main thread by SizeChangeRunnable.
     */
    public volatile int width, height;
    public PictureEditMainActivity.SizeListener listener;
    /**
     * A first-in, first-out queue guarded by lock. Tasks are removed from index 0, so they run in
     * the order they were posted.
     */
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Monitor for pendingTasks. notifyAll wakes the render loop when work arrives or when release
     * runs.
     */
    public final Object lock = new Object();

    public interface SizeCallback {
        void onSizeReady(int w, int h);
    }

    public void start(Context context, @Nullable Surface surface) {
        ResourceLoader loader = ResourceLoader.Holder.INSTANCE;
        BeanReadyListener readyListener = new BeanReadyListener(this, surface);
        FileDownloadBean bean = ResourceLoader.getDownloadBean(context);
        // A bean that is already available starts the loop at once and returns, so the listener is
        // registered only in the other case.
        if (bean != null) {
            readyListener.onBeanReady(bean);
            return;
        }
        // Not downloaded yet: start once the bean becomes available
        loader.listeners.add(readyListener);
    }

    /**
     * Can be called from any thread, since the queue is only touched under lock. A task posted
     * after the loop has exited is never run.
     */
    public void post(final Runnable r) {
        synchronized (lock) {
            pendingTasks.add(r);
            lock.notifyAll();
        }
    }

    /**
     * The pixels are read later on the render thread, so a bitmap recycled before then is skipped
     * by loadBitmap.
     */
    public void setBitmap(final Bitmap bitmap) {
        post(new Runnable() {
            @Override
            public void run() {
                loadBitmap(EglRendererPic.this, bitmap);
            }
        });
    }

    /**
     * Copies the raw pixels into a heap buffer sized by getByteCount, records the size and passes
     * the array to the engine. For example, a 1000x800 ARGB_8888 bitmap gives 3,200,000 bytes. A
     * null or recycled bitmap is ignored and no listener is notified.
     */
    public static void loadBitmap(EglRendererPic renderer, Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(buffer);
            renderer.width = bitmap.getWidth();
            renderer.height = bitmap.getHeight();
            O_g_l_p_c.Holder.INSTANCE.setImgData(renderer.handle, renderer.width, renderer.height, buffer.array());
            buffer.clear();
            if (renderer.listener != null) {
                // The runnable reads width and height from the fields when it runs on the main
                // thread, not when it is posted.
                ThreadUtils.postToMain(new SizeChangeRunnable(renderer));
            }
        }
    }

    /**
     * Queues one render-thread task. It sends the filter parameters as JSON, uploads the bitmaps
     * for whichever parameter slots are active (0 for the emo data, 5 for the frame, 3 for the
     * filters), and then reports the engine's output size.
     */
    public void applyParams(
            final Gson paramsJson, final FilterParamsBean filterParams,
            final EmoListBean.DataBean emoData, final PFrameListBean.DataBean pFrameData, final FilterListBean.DataBean filterData) {
        post(new Runnable() {
            @Override
            public void run() {
                // 更新滤镜参数
                O_g_l_p_c.Holder.INSTANCE.changeParams(handle, paramsJson.toJson(filterParams));
                // Computed once because it gates both the emo upload and, negated, the filter
                // upload: while slot 0 is active no filter bitmaps are sent.
                boolean emoActive = FilterParamsBean.isParamActive(paramsJson, filterParams, 0);
                // 设置贴纸
                if (emoActive && emoData != null) {
                    Bitmap bitmap = emoData.getBitmap();
                    if (bitmap != null && !bitmap.isRecycled()) {
                        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
                        bitmap.copyPixelsToBuffer(buffer);
                        int[] wh = new int[]{bitmap.getWidth(), bitmap.getHeight()};
                        O_g_l_p_c.Holder.INSTANCE.setE(handle, wh[0], wh[1], buffer.array(), emoData.getPositionX(), emoData.getPositionY(), emoData.getEmoSize());
                        buffer.clear();
                    }
                }
                // 设置相框
                if (FilterParamsBean.isParamActive(paramsJson, filterParams, 5) && pFrameData != null) {
                    Bitmap bitmap = pFrameData.getBitmap();
                    if (bitmap != null && !bitmap.isRecycled()) {
                        int[] wh = new int[]{bitmap.getWidth(), bitmap.getHeight()};
                        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
                        bitmap.copyPixelsToBuffer(buffer);
                        O_g_l_p_c.Holder.INSTANCE.setFrame(handle, wh[0], wh[1], buffer.array(), pFrameData.getFrameWidth(), pFrameData.getFrameHeight(), pFrameData.getFrameMode());
                        buffer.clear();
                    }
                }
                // 设置滤镜
                if (FilterParamsBean.isParamActive(paramsJson, filterParams, 3) && !emoActive) {
                    if (filterData != null) {
                        SparseArray<Bitmap> filterArray = filterData.getSparseArrayBitmap();
                        if (filterArray != null && filterArray.size() > 0) {
                            int[] w = new int[filterArray.size()];
                            int[] h = new int[filterArray.size()];
                            byte[][] fData = new byte[filterArray.size()][];
                            for (int i = 0; i < filterArray.size(); i++) {
                                // Looked up by key i, so this works only when the filters are
                                // stored under keys 0 to size-1; any other key returns null.
                                Bitmap f = filterArray.get(i);
                                // A null or recycled filter returns from the whole task, so no
                                // filters are set and the size listener is not told either.
                                if (f == null || f.isRecycled()) return;
                                ByteBuffer buffer = ByteBuffer.allocate(f.getByteCount());
                                f.copyPixelsToBuffer(buffer);
                                fData[i] = buffer.array();
                                buffer.clear();
                                w[i] = f.getWidth();
                                h[i] = f.getHeight();
                            }
                            O_g_l_p_c.Holder.INSTANCE.setF(handle, w, h, fData);
                        }
                    }
                }
                if (listener != null) {
                    // The output size is read on the render thread and captured in a final array
                    // for the main-thread callback.
                    final int[] size = O_g_l_p_c.Holder.INSTANCE.getWHOut(handle);
                    ThreadUtils.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSizeChanged(size[0], size[1]);
                        }
                    });
                }
            }
        });
    }

    /**
     * Queued like any other task, so the capture reflects every parameter change posted before it.
     */
    public void captureBitmapAsync(int i, int scale, @NonNull ThreadUtils.TaskCallback<Bitmap> callback) {
        post(new ScaleBitmapTask(this, i, scale, callback));
    }

    /**
     * Renders the current frame at the engine's output size into a new ARGB_8888 bitmap. It then
     * draws the stickers and watermark over it, scaled from the view's size to the output size.
     */
    public static Bitmap captureSticker(EglRendererPic renderer, WatermarkStickerView sticker) {
        O_g_l_p_c engine = O_g_l_p_c.Holder.INSTANCE;
        int[] out = engine.getWHOut(renderer.handle);
        int width = out[0];
        int height = out[1];
        // A zero or negative area returns null before any allocation.
        if (width * height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Four bytes per pixel matches ARGB_8888. For example, 1080x1440 needs 6,220,800 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(out[0] * out[1] * 4);
        engine.onDrawFrame(renderer.handle, buffer.array(), null, null);
        bitmap.copyPixelsFromBuffer(buffer);
        buffer.clear();
        // Overlay drawing is skipped unless the watermark is on, or stickers are enabled and at
        // least one exists.
        if (sticker != null && (sticker.isWatermarkEnabled() || (sticker.stickerEnabled && sticker.getListSticker().size() > 0))) {
            Canvas canvas = new Canvas(bitmap);
            // The ratio of output width to the on-screen view width. A 2160-pixel output under a
            // 1080-pixel view gives 2.0, which doubles sticker scale, margins and text size.
            float fitScale = out[0] * 1.0F / sticker.getWidth();
            for (StickerRenderer render : sticker.getListSticker()) {
                float scale = render.scale;
                boolean showFrame = render.showFrame;
                boolean exportMode = render.exportMode;
                // Each renderer's scale and its frame and export flags are overridden only for
                // this draw and restored afterwards, so the on-screen stickers keep their look.
                render.setScale(fitScale * scale);
                render.showFrame = false;
                render.exportMode = true;
                render.paint.setFilterBitmap(true);
                render.draw(
                        canvas,
                        out[0],
                        out[1],
                        sticker.getStickerAttr()
                );
                render.setScale(scale);
                render.showFrame = showFrame;
                render.exportMode = exportMode;
            }

            float margin_x = sticker.getMargin_x();
            float margin_y = sticker.getMargin_y();
            float textSizeSp = sticker.getTextSizeSp();
            // Margins and text size are scaled for the export draw and then put back. invalidate
            // redraws the view with the restored values.
            sticker.drawMarginX = margin_x * fitScale;
            sticker.drawMarginY = margin_y * fitScale;
            sticker.setDrawTextSize(fitScale * textSizeSp);
            sticker.drawWatermark(canvas, out[0], out[1]);
            sticker.drawMarginX = margin_x;
            sticker.drawMarginY = margin_y;
            sticker.setDrawTextSize(textSizeSp);
            sticker.invalidate();
        }
        return bitmap;
    }

    /**
     * The stop runs as a queued task, so everything posted before release still runs first. Tasks
     * posted after it are cleared or never picked up.
     */
    public void release() {
        post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                synchronized (lock) {
                    pendingTasks.clear();
                    lock.notifyAll();
                }
                // The surface is destroyed on the render thread after the queue is emptied. The
                // loop then exits because ready is true.
                O_g_l_p_c.Holder.INSTANCE.onSurfaceDestroyed(handle);
            }
        });
    }

    /**
     * Tells the size listener, on the main thread, the picture's size.
     */
    static final class SizeChangeRunnable implements Runnable {
        final EglRendererPic renderer;

        SizeChangeRunnable(EglRendererPic renderer) {
            this.renderer = renderer;
        }

        @Override
        public void run() {
            renderer.listener.onSizeChanged(renderer.width, renderer.height);
        }
    }

    /**
     * Starts the render loop on its own thread once the resource bean is available: the loop runs
     * until release(), so it must not hold one of the shared pool's few workers.
     */
    private final class BeanReadyListener implements ResourceLoader.OnReadyListener {

        private final EglRendererPic renderer;
        private final Surface surface;

        BeanReadyListener(EglRendererPic renderer, Surface surface) {
            this.renderer = renderer ;
            this.surface = surface;
        }

        @Override
        public void onBeanReady(FileDownloadBean bean) {
            new Thread(new RenderLoopTask(this, bean)).start();
        }

        /**
         * Owns the engine for the loop's lifetime: it creates the handle from the bean, serialized
         * as JSON, then serves the queue until ready turns true.
         */
        private final class RenderLoopTask extends ThreadUtils.SimpleBackgroundTask<Object> {
            private final BeanReadyListener listener;
            private final FileDownloadBean bean;

            RenderLoopTask(BeanReadyListener listener, FileDownloadBean bean) {
                this.listener = listener;
                this.bean = bean;
            }

            @Override
            public Object doInBackground() {
                // The handle is created on this thread before any queued task runs.
                renderer.handle = O_g_l_p_c.Holder.INSTANCE.onSurfaceCreated(listener.surface, new Gson().toJson(bean));

                // Run posted tasks on this thread until released
                renderer.ready = false;
                while (!renderer.ready) {
                    Runnable task;
                    synchronized (renderer.lock) {
                        // This inner loop sleeps only while there is no work and no stop request,
                        // and re-checks both after each wakeup.
                        while (renderer.pendingTasks.isEmpty() && !renderer.ready) {
                            try {
                                renderer.lock.wait();
                            } catch (Exception e) {
                                // An interruption while waiting ends the loop.
                                return null;
                            }
                        }
                        // Re-checked after waking: release sets ready and clears the queue, so
                        // either condition means stop.
                        if (renderer.ready || renderer.pendingTasks.isEmpty()) {
                            return null;
                        }
                        task = renderer.pendingTasks.remove(0);
                    }
                    // The task runs outside the lock, so post() calls from other threads are not
                    // blocked during engine work.
                    task.run();
                }
                return null;
            }
        }
    }

}
