package app.picture.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cy.seekbarniubility.SeekBarSimple;
import com.cy.switchbuttonniubility.SimpleSwitchButton;
import com.eltetia.library_picture_editor.PictureEditMainActivity;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;
import com.eltetia.library_picture_editor.bean.GuangxiaoBean;
import com.eltetia.retouchingmaster.TestApp;

import java.nio.file.Paths;

import backend.BackendServer;
import model.FilterModels;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The editor's pages as the editor screen builds them: sliders, resets, VIP marks and the watermark's switches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorPagesTest {
    private BackendServer server;
    private PictureEditMainActivity activity;
    private EditorController editor;

    @Before
    public void openEditor() throws Exception {
        server = BackendServer.start(BackendServer.PORT, Paths.get("stubs/server/data"));
        activity = TestApp.openEditor();
        editor = activity.editor;
        editor.viewPager.setCurrentItem(2, false);  // display order 8, 1, 2: the colour page
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    private FilterParamsBean colours() {
        return editor.filterParams.getNestedBean(editor.gson, 2, 8, FilterParamsBean.class);
    }

    @Test
    public void sliderWritesTheTreeAndResetRemovesIt() {
        SeekBarSimple exposure = activity.findViewById(R.id.SeekBarSimple_exposure);
        exposure.listener.onProgressChanged(40);
        exposure.listener.onStopTrackingTouch(40);
        GuangxiaoBean light = editor.filterParams.getDeepNestedBean(editor.gson, 2, 8, 0, 0, GuangxiaoBean.class);
        assertEquals(0.4f, light.exposure, 1e-6);
        assertTrue(FilterParamsBean.isParamActive(editor.gson, editor.filterParams, 2));
        assertFalse(FilterParamsBean.hasOpenVipParam(editor.gson, editor.filterParams));

        ((View) exposure.getParent()).findViewById(R.id.iv_reset).performClick();
        assertNull(colours().getParamsBean(0));
    }

    @Test
    public void watermarkPageSwitchFollowsItsParts() {
        editor.viewPager.setCurrentItem(8, false);  // the watermark page
        shadowOf(Looper.getMainLooper()).idle();
        SimpleSwitchButton time = activity.findViewById(R.id.SimpleSwitchButton_time);
        SimpleSwitchButton watermark = ((View) time.getParent()).findViewById(R.id.SimpleSwitchButton);
        assertTrue(watermark.checked);  // a new picture: the watermark open, with the app name
        assertTrue(((SimpleSwitchButton) activity.findViewById(R.id.SimpleSwitchButton_appname)).checked);
        watermark.performClick();
        assertFalse(editor.stickerView.isWatermarkOpen());

        time.performClick();
        assertTrue(watermark.checked);
        assertTrue(FilterModels.watermarkText.open);
        assertTrue(editor.stickerView.showTime);
    }

    @Test
    public void vipItemMarksTheTree() {
        ViewPager colours = (ViewPager) activity.findViewById(R.id.SeekBarSimple_exposure).getParent().getParent();
        colours.setCurrentItem(3, false);  // 0, 1, 6, 5: white balance, a VIP tab
        shadowOf(Looper.getMainLooper()).idle();
        SeekBarSimple temperature = colours.findViewById(R.id.SeekBarGradient_sewen);  // the beauty page has one too
        temperature.listener.onProgressChanged(30);
        assertTrue(FilterParamsBean.hasOpenVipParam(editor.gson, editor.filterParams));
    }
}
