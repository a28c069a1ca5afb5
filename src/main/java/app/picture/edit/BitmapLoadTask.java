/*
 * Runnable that carries one of two jobs, chosen by which constructor built it: decode an image
 * resource at a reduced sample size and hand it to an EglRendererPic, or pass an error code and
 * message to a TaskQueueBase. The shared Object fields hold different types for each job, and run
 * casts them according to kind.
 */
package app.picture.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.album.picker.TaskQueueBase;
import com.cy.router.utils.BitmapUtils;
import com.eltetia.library_picture_editor.EglRendererPic;

public final class BitmapLoadTask implements Runnable {
    public final int kind; // 0 = 解码资源图片并上传，其他 = 回调失败
    public final Object target;   // EglRendererPic 或 TaskQueueBase
    public final int id;          // 资源 id 或错误码
    public final Object data;     // Context 或错误信息

    /** 把错误码和错误信息回调给 TaskQueueBase。 */
    public BitmapLoadTask(TaskQueueBase vp, int i, String b) {
        this.kind = 1;
        this.target = vp; this.id = i; this.data = b;
    }

    @Override public void run() {
        switch (kind) {
            case 0: {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first decode only reads the image bounds into options and allocates no
                // pixels, so calculateInSampleSize can pick a downscale factor before the real
                // decode.
                options.inJustDecodeBounds = true;
                Context c = (Context) data;
                BitmapFactory.decodeResource(c.getResources(), id, options);
                options.inSampleSize = BitmapUtils.calculateInSampleSize(options);
                // This flag must be cleared here, or the second decodeResource would again return
                // only bounds and no bitmap.
                options.inJustDecodeBounds = false;
                Bitmap testBmp = BitmapFactory.decodeResource(c.getResources(), id, options);
                EglRendererPic.loadBitmap((EglRendererPic) target, testBmp);
                // The bitmap is recycled as soon as loadBitmap returns, so loadBitmap must be done
                // with its pixels by then.
                testBmp.recycle();
                break;
            }
            default: {
                ((TaskQueueBase) target).onFailure(id, (String) data);
                break;
            }
        }
    }

    /** 按采样率解码资源图片并上传到渲染器。 */
    public BitmapLoadTask(EglRendererPic renderer, Context context, int resId) {
        this.kind = 0;
        this.target = renderer; this.data = context; this.id = resId;
    }
}
