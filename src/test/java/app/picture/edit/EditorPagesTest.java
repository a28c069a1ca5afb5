/*
 * Robolectric tests of the picture editor, opened through TestApp against a local BackendServer.
 * They drive its seek bars, switches and pagers, then read back the filter parameter tree that the
 * EditorController keeps as nested beans decoded with its Gson. The tree is addressed by index
 * paths: 2, 8 holds the colour page's beans and 2, 8, 0, 0 the light values inside them. The
 * template cases open fresh editors from an intent carrying a TextResolver and wait until the
 * innermost pager on show reaches the expected item and list size. Native graphics mode lets the
 * views really measure and lay out.
 */
package app.picture.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import config.TextResolver;
import model.FilterModels;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        // Idling runs the page change and what the pager posts to build the page's views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    private FilterParamsBean colours() {
        // Path 2, 8 holds the colour page's beans.
        return editor.filterParams.getNestedBean(editor.gson, 2, 8, FilterParamsBean.class);
    }

    @Test
    public void sliderWritesTheTreeAndResetRemovesIt() {
        SeekBarSimple exposure = activity.findViewById(R.id.SeekBarSimple_exposure);
        exposure.listener.onProgressChanged(40);
        // Both listener calls a drag would make; the stop call is included so that whatever the
        // bar does on release also runs.
        exposure.listener.onStopTrackingTouch(40);
        GuangxiaoBean light = editor.filterParams.getDeepNestedBean(editor.gson, 2, 8, 0, 0, GuangxiaoBean.class);
        // Progress 40 is stored as 0.4; the tolerance absorbs float rounding.
        assertEquals(0.4f, light.exposure, 1e-6);
        // Index 2 marks the colour page as active, while exposure alone sets no VIP mark.
        assertTrue(FilterParamsBean.isParamActive(editor.gson, editor.filterParams, 2));
        assertFalse(FilterParamsBean.hasOpenVipParam(editor.gson, editor.filterParams));

        ((View) exposure.getParent()).findViewById(R.id.iv_reset).performClick();
        // Reset removes the bean at index 0 instead of zeroing its values.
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
        // Turning the master switch off closes the watermark on the sticker view.
        watermark.performClick();
        assertFalse(editor.stickerView.isWatermarkOpen());

        // Turning on a single part, the time, turns the master switch back on and opens the
        // watermark text.
        time.performClick();
        assertTrue(watermark.checked);
        assertTrue(FilterModels.watermarkText.open);
        assertTrue(editor.stickerView.showTime);
    }

    @Test
    public void vipItemMarksTheTree() {
        // The colour page's inner pager sits two parents above the exposure bar.
        ViewPager colours = (ViewPager) activity.findViewById(R.id.SeekBarSimple_exposure).getParent().getParent();
        colours.setCurrentItem(3, false);  // 0, 1, 6, 5: white balance, a VIP tab
        shadowOf(Looper.getMainLooper()).idle();
        SeekBarSimple temperature = colours.findViewById(R.id.SeekBarGradient_sewen);  // the beauty page has one too
        // A progress change alone, with no stop-tracking call, already marks a VIP parameter.
        temperature.listener.onProgressChanged(30);
        assertTrue(FilterParamsBean.hasOpenVipParam(editor.gson, editor.filterParams));
    }

    /** The innermost pager on show: the item pager of the editor's page and category on show. */
    private static ViewPager shown(ViewPager pager) {
        // A child is on show when it has been laid out and its left edge equals the pager's scroll
        // offset; the method recurses through nested pagers with the id ViewPager and returns the
        // deepest one.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            ViewPager inner = page.findViewById(R.id.ViewPager);
            if (page.getWidth() > 0 && page.getLeft() == pager.getScrollX() && inner != null) return shown(inner);
        }
        return pager;
    }

    @Test
    public void aTemplateOpensTheEditorOnItsItemInTheWholeListAndAVipOneMeetsTheGate() throws Exception {
        String[][] templates = {  // page, tab, item, colour as the template tab sends them; place in the list, its size
                {"表情", "贴纸-可爱", "贴纸-可爱5", "", "4", "12", "VIP"},
                {"表情", "贴纸-可爱", "贴纸-可爱12", "", "11", "12"},  // page 2
                {"相框", "相框-简约", "相框-简约11", "", "10", "11"},
                {"滤镜", "滤镜-人像", "滤镜-人像11", "", "10", "11"},
                {"特效", "特效-光影", "特效-光影11", "", "10", "11", "VIP"},
                {"美颜", "肤色", "肤色-自然", "肤色-自然8", "7", "10", "VIP"}};
        // Index 4 is the expected current item and index 5 the list size, e.g. the first row
        // expects item 4 of 12; a seventh entry marks a VIP template.
        for (String[] template : templates) {
            // The page becomes the resolver's key, and the tab, item and colour go into its
            // entry's title, subtitle and detail.
            TextResolver sent = new TextResolver();
            sent.key = template[0];
            TextResolver.Entry entry = sent.entry(template[0]);
            entry.title = template[1];
            entry.subtitle = template[2];
            entry.detail = template[3];
            // Each row opens a new editor from a copy of the base intent, with the resolver put
            // under the extra key the editor reads.
            PictureEditMainActivity opened = Robolectric.buildActivity(PictureEditMainActivity.class,
                    new Intent(activity.getIntent()).putExtra("dfsdf45fgdfgdfgrdg", sent)).setup().get();
            // Both the size and the current item are checked on the deepest pager on show, so the
            // item has to land in the whole list.
            TestApp.waitFor(() -> shown(opened.editor.viewPager).getAdapter().getCount() == Integer.parseInt(template[5])
                    && shown(opened.editor.viewPager).getCurrentItem() == Integer.parseInt(template[4]));
            if (template.length > 6) {
                TestApp.waitFor(() -> FilterParamsBean.hasOpenVipParam(opened.editor.gson, opened.editor.filterParams));
                // For a VIP template, saving while a VIP parameter is open must bring up the VIP
                // layout.
                opened.findViewById(R.id.iv_save).performClick();
                assertEquals(View.VISIBLE, opened.vipLayout.getVisibility());
            }
        }
    }

    @Test
    public void aSkinColourPresetKeepsItsCoefficientWhenItsPageIsBuiltAgain() throws Exception {
        TextResolver sent = new TextResolver();
        sent.key = "美颜";
        TextResolver.Entry entry = sent.entry("美颜");
        entry.title = "肤色";
        entry.subtitle = "肤色-自然";
        entry.detail = "肤色-自然8";
        PictureEditMainActivity opened = Robolectric.buildActivity(PictureEditMainActivity.class,
                new Intent(activity.getIntent()).putExtra("dfsdf45fgdfgdfgrdg", sent)).setup().get();
        TestApp.waitFor(() -> shown(opened.editor.viewPager).getCurrentItem() == 7);
        ((SeekBarSimple) shown(opened.editor.viewPager).findViewById(R.id.SeekBarGradient_xishu)).listener.onProgressChanged(70);
        // Going to page 5 and back to page 1 makes the pager build the beauty page again.
        opened.editor.viewPager.setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idle();
        opened.editor.viewPager.setCurrentItem(1, false);  // the beauty page, built again
        TestApp.waitFor(() -> shown(opened.editor.viewPager).getCurrentItem() == 7);
        // The rebuilt page's label must still read 70 and not the preset's value.
        assertEquals("70", ((TextView) shown(opened.editor.viewPager).findViewById(R.id.tv_progress_xishu)).getText().toString());
    }
}
