package app.picture.edit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.os.ConditionVariable;

import app.album.picker.TaskQueueBase;
import app.concurrent.BlockingRunner;
import app.gpu.GpuFilter;
import app.report.ResponseListener;
import app.task.TaskHandle;
import app.task.TaskResult;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.cy.router.utils.BitmapUtils;
import com.eltetia.library_picture_editor.EglRendererPic;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 多用途任务，按 kind 执行不同的工作。
 */
public final class MultiTask implements Runnable {
    /**
     * kind decides both the work and how target and arg are cast. A pair that does not match fails
     * with ClassCastException in run.
     */
    public final int kind; // 0 = 解码文件上传, 1 = 同步执行, 2 = 回调成功, 4 = 数据上报, 其他 = 切换 GPU 滤镜
    public final Object target;
    public final Object arg;

    public MultiTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target; this.arg = arg;
    }

    /** 执行任务后打开 ConditionVariable，通知等待方已完成。 */
    public MultiTask(BlockingRunner.Task h, ConditionVariable cond) {
        this.kind = 1;
        this.arg = h; this.target = cond;
    }

    /** 把结果回调给 TaskQueueBase。 */
    public MultiTask(TaskQueueBase vp, TaskHandle ym, String s, TaskResult bq) {
        this.kind = 2;
        this.target = vp; this.arg = s;
    }

    @Override public void run() {
        switch (kind) {
            // This is the same two-pass decode, from a file path. The bitmap is recycled once
            // uploadBitmap returns.
            case 0: {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile((String) arg, options);
                options.inSampleSize = BitmapUtils.calculateInSampleSize(options);
                options.inJustDecodeBounds = false;
                Bitmap bmp = BitmapFactory.decodeFile((String) arg, options);
                EglRendererPic.uploadBitmap((EglRendererPic) target, bmp);
                bmp.recycle();
                break;
            }
            case 1: {
                BlockingRunner.Task run = (BlockingRunner.Task) arg;
                ConditionVariable cond = (ConditionVariable) target;
                try {
                    run.run();
                } finally {
                    // The open is in finally, so a waiter is released even when the task throws.
                    // The exception still propagates.
                    cond.open();
                }
                break;
            }
            case 2: {
                ((TaskQueueBase) target).onSuccess((String) arg);
                break;
            }
            case 4: {
                try {
                    // The result goes to the static ResponseListener.reportResult, which every
                    // report shares. The last one to finish overwrites it.
                    ResponseListener.reportResult = ((DataReportService) ((ResponseListener) target).reportService).reportData((DataReportRequest) arg);
                } catch (Throwable thr) {
                    // Any Throwable, Errors included, becomes a failed result whose resultCode
                    // carries the stack trace text.
                    ResponseListener.reportResult = new DataReportResult();
                    ResponseListener.reportResult.success = false;
                    StringWriter sw = new StringWriter();
                    thr.printStackTrace(new PrintWriter(sw));
                    ResponseListener.reportResult.resultCode = "static data rpc upload error, " + sw.toString();
                    StringWriter sw1 = new StringWriter();
                    thr.printStackTrace(new PrintWriter(sw1));
                    sw1.toString();
                }
                break;
            }
            default: {
                jp.co.cyberagent.android.gpuimage.b_2 gpuImageRenderer = (jp.co.cyberagent.android.gpuimage.b_2) target;
                // The old filter is marked uninitialized and its GL program is deleted before the
                // new filter is initialized. GLES20 calls need the GL context to be current on
                // this thread.
                GpuFilter oldFilter = gpuImageRenderer.a;
                gpuImageRenderer.a = (GpuFilter) arg;
                if (oldFilter != null) {
                    oldFilter.initialized = false;
                    GLES20.glDeleteProgram(oldFilter.programId);
                }

                gpuImageRenderer.a.init();
                GLES20.glUseProgram(gpuImageRenderer.a.programId);
                GpuFilter currentFilter = gpuImageRenderer.a;
                int height = gpuImageRenderer.h;
                int width = gpuImageRenderer.i;
            }
        }
    }
}
