/*
 * Runnable with three jobs chosen by kind: decode an image file at a reduced sample size and load
 * it into an EglRendererPic, run another Runnable and then open a ConditionVariable, or pass a
 * success string to a TaskQueueBase. target and arg hold different types for each kind, and run
 * casts them to match. A kind outside 0 to 2 does nothing.
 */
package app.picture.edit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ConditionVariable;

import app.album.picker.TaskQueueBase;
import com.cy.router.utils.BitmapUtils;
import com.eltetia.library_picture_editor.EglRendererPic;

/**
 * 多用途任务，按 kind 执行不同的工作。
 */
public final class MultiTask implements Runnable {
    public final int kind; // 0 = 解码文件上传, 1 = 同步执行, 2 = 回调成功
    public final Object target;
    public final Object arg;

    /**
     * For kind 0, target must be an EglRendererPic and arg a String file path, or run throws
     * ClassCastException.
     */
    public MultiTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target; this.arg = arg;
    }

    /** 执行任务后打开 ConditionVariable，通知等待方已完成。 */
    public MultiTask(Runnable h, ConditionVariable cond) {
        this.kind = 1;
        this.arg = h; this.target = cond;
    }

    /** 把结果回调给 TaskQueueBase。 */
    public MultiTask(TaskQueueBase vp, String s) {
        this.kind = 2;
        this.target = vp; this.arg = s;
    }

    @Override public void run() {
        switch (kind) {
            case 0: {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The bounds-only pass reads the image size without allocating pixels, so the
                // sample size can be chosen before the real decode.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile((String) arg, options);
                options.inSampleSize = BitmapUtils.calculateInSampleSize(options);
                options.inJustDecodeBounds = false;
                Bitmap bmp = BitmapFactory.decodeFile((String) arg, options);
                // decodeFile gives null for a file that is missing or cannot be decoded, and then
                // nothing is loaded.
                if (bmp == null) {
                    break;
                }
                EglRendererPic.loadBitmap((EglRendererPic) target, bmp);
                bmp.recycle();
                break;
            }
            case 1: {
                Runnable run = (Runnable) arg;
                ConditionVariable cond = (ConditionVariable) target;
                // finally opens the condition even if the runnable throws, so a thread waiting on
                // it is released; the exception still leaves run.
                try {
                    run.run();
                } finally {
                    cond.open();
                }
                break;
            }
            case 2: {
                ((TaskQueueBase) target).onSuccess((String) arg);
                break;
            }
        }
    }
}
