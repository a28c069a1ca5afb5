/*
 * Observer for filter changes, reaching everything through listener.outer. When no filter
 * parameter is active, it shows the R.string.yuantu toast at the top center. It then applies the
 * editor's filterParams, together with the shared selected emo, frame and filter from
 * FilterModels, to the renderer and posts a RendererTask with code 1 to the same renderer.
 */
package app.picture.edit;

import android.view.Gravity;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import model.FilterModels;
import app.render.RendererTask;
import com.cy.router.utils.CommonUtils;
import com.eltetia.library_picture_editor.EglRendererPic;
import com.eltetia.library_picture_editor.PictureEditMainActivity;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;

/**
 * 滤镜参数变更监听：参数全部未启用时提示原图，并把参数交给渲染器后刷新。
 */
public final class FilterChangeObserver implements Observer {
    public final PictureEditMainActivity.EditListener listener;

    public FilterChangeObserver(PictureEditMainActivity.EditListener e) {
        listener = e;
    }

    @Override
    public void onChanged(Object o) {
        // The observed value must be a String, or this cast throws ClassCastException.
        String key = (String) o;

        if (FilterParamsBean.allParamsInactive(listener.outer.gson, listener.outer.editor.filterParams)) {
            final String yuantu = listener.outer.getResources().getString(R.string.yuantu);
            Toast toast = Toast.makeText(listener.outer.getApplicationContext(), yuantu, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            CommonUtils.showToastOnce(listener.outer.getResources().getString(R.string.yuantu), toast);
        }
        // The parameters are applied first, and only then is the RendererTask queued on the
        // renderer.
        listener.outer.textureView.getEglRendererPic().applyParams(listener.outer.gson, listener.outer.editor.filterParams, FilterModels.selectedEmo, FilterModels.activeFrame, FilterModels.selectedFilter);
        EglRendererPic eglRendererPic = listener.outer.textureView.getEglRendererPic();
        eglRendererPic.post(new RendererTask(1, eglRendererPic));
    }
}
