/*
 * Tests the editor's text dialog, watermark style dialog and reset dialog on a live editor that
 * TestApp opens, with a local backend per test. Dialogs are driven through their own views: seek
 * bars are set, buttons clicked, and pager pages found by walking up from a known control with
 * page(). The text dialog commits its text on dismiss, so write() sets the text, dismisses and
 * idles. Reset rows are built with rowSwitch the same way the list binds them, so clicks go
 * through the adapter's own listeners.
 */
package com.eltetia.library_picture_editor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.text.TextPaint;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.viewpager.widget.ViewPager;
import app.picture.edit.EditorController;
import app.picture.editor.ResetFilterAdapter;
import app.picture.model.FilterItem;
import backend.BackendServer;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.recyclerview.VerticalRecyclerView;
import com.cy.seekbarniubility.SeekBarSimple;
import com.eltetia.library_picture_editor.PictureEditMainActivity;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;
import com.eltetia.library_pay.dialog.DialogVIPVideoReward;
import com.eltetia.retouchingmaster.TestApp;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import sticker.StickerRenderer;

/** The text, watermark and reset dialogs as the editor screen builds them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorDialogsTest {
    private BackendServer server;
    private PictureEditMainActivity activity;
    private EditorController editor;

    @Before
    public void openEditor() throws Exception {
        server = BackendServer.start(BackendServer.PORT, Paths.get("stubs/server/data"));
        TestApp.reset();
        activity = TestApp.openEditor();
        editor = activity.editor;
        // Lets work posted during the editor's start run before any test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /**
     * Dismissing commits the text to the sticker, and idling runs what the dismissal posts.
     */
    private void write(DialogText dialog, String text) {
        dialog.editText.setText(text);
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textDialogUpdatesItsStickerAndBlankTextRemovesIt() {
        DialogText dialog = editor.dialog_text;
        dialog.show(true, 0, new StickerRenderer(activity, activity.getString(R.string.shuru_wenzi)));
        write(dialog, "你好");
        assertEquals(1, editor.stickerView.getListSticker().size());
        assertEquals("你好", editor.stickerView.getListSticker().get(0).text);

        dialog.show(false, 0, editor.stickerView.getListSticker().get(0));
        write(dialog, "再见");
        assertEquals("再见", editor.stickerView.getListSticker().get(0).text);

        dialog.show(false, 0, editor.stickerView.getListSticker().get(0));
        // Text made only of spaces counts as blank, and the sticker is removed, not kept empty.
        write(dialog, "  ");
        assertTrue(editor.stickerView.getListSticker().isEmpty());
    }

    /** The switch of the reset dialog's row for this kind, bound as the list binds it. */
    private View rowSwitch(ResetFilterAdapter rows, int id) {
        // Searches the adapter's list in order for the first row whose FilterItem has this id.
        int position = 0;
        while (((FilterItem) rows.list.get(position)).id != id) position++;
        // A fresh holder of the row's view type is bound at that position, so its switch carries
        // the listener the adapter sets there.
        BaseViewHolder row = rows.onCreateViewHolder(new FrameLayout(activity), rows.getItemViewType(position));
        rows.onBindViewHolder(row, position);
        return row.itemView.findViewById(R.id.SimpleSwitchButton);
    }

    /** The page of a pager that holds this view. */
    private static View page(View view) {
        while (!(view.getParent() instanceof ViewPager)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void textTemplatesLoadToTheLastPageAndStopAtTheErrorPastIt() throws Exception {
        DialogText dialog = editor.dialog_text;
        // Waits for the twelve templates to arrive from the backend.
        TestApp.waitFor(() -> dialog.templates.size() == 12);
        // Fifty further passes of sleep and idle give any request for another page time to run.
        // The count must stay at twelve afterwards.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(12, dialog.templates.size());
        // The page index settles two above INITIAL_PAGE and goes no further.
        assertEquals(DialogText.INITIAL_PAGE + 2, dialog.pageIndex);
    }

    @Test
    public void resetDialogSwitchTurnsAKindOffAndTheWatermarkOffOnlyForVip() {
        editor.viewPager.setCurrentItem(2, false);  // display order 8, 1, 2: the colour page
        shadowOf(Looper.getMainLooper()).idle();
        SeekBarSimple exposure = activity.findViewById(R.id.SeekBarSimple_exposure);
        exposure.listener.onProgressChanged(40);
        exposure.listener.onStopTrackingTouch(40);
        // Exposure at 40 marks kind 2 as active before the reset dialog opens.
        assertTrue(FilterParamsBean.isParamActive(editor.gson, editor.filterParams, 2));

        activity.findViewById(R.id.iv_reset).performClick();
        // The adapter is taken from the list in the dialog that the reset click just showed.
        ResetFilterAdapter rows = (ResetFilterAdapter) ((VerticalRecyclerView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.VerticalRecyclerView)).getAdapter();
        // Switching off kind 2's row clears that kind in the editor's parameters straight away.
        rowSwitch(rows, 2).performClick();
        assertFalse(FilterParamsBean.isParamActive(editor.gson, editor.filterParams, 2));

        rowSwitch(rows, 7).performClick();  // 水印, on for a new picture
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogVIPVideoReward);
        assertTrue(editor.stickerView.isWatermarkOpen());
    }

    @Test
    public void watermarkStyleResetsPutTheWatermarkBack() {
        editor.viewPager.setCurrentItem(8, false);  // the watermark page
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_ziti_yangshi).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idling lets the dialog's pager build its pages before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();  // 样式 beside 字体: its 文本 and 位置 pages
        // Each page is found through a control that only it holds.
        View colour = page(dialog.findViewById(R.id.SeekBarGradient_r));
        View position = page(dialog.findViewById(R.id.SeekBarSimple_scale));
        ((ViewPager) position.getParent()).setCurrentItem(1, false);  // 位置, with 阴影 beside it
        shadowOf(Looper.getMainLooper()).idle();
        View shadow = page(dialog.findViewById(R.id.SeekBarSimple_radius));
        TextPaint paint = editor.stickerView.textPaint;
        // The text size before any change, for the check after the resets.
        float size = paint.getTextSize();

        ((SeekBarSimple) position.findViewById(R.id.SeekBarSimple_scale)).setProgress(90);
        position.findViewById(R.id.tv_bold).performClick();
        position.findViewById(R.id.iv_right).performClick();
        ((SeekBarSimple) shadow.findViewById(R.id.SeekBarSimple_radius)).setProgress(50);
        ((SeekBarSimple) shadow.findViewById(R.id.SeekBarGradient_toumingdu)).setProgress(100);
        ((SeekBarSimple) colour.findViewById(R.id.SeekBarGradient_r)).setProgress(0);
        assertTrue(editor.stickerView.marginX > 0);
        // Each page has its own reset button. All three are pressed, and each returns only its own
        // settings.
        for (View page : new View[]{position, shadow, colour}) page.findViewById(R.id.iv_reset).performClick();

        // After the resets the size, weight, margin, shadow radius and colour are all back to
        // their starting values, and the colour field reads ffffff.
        assertEquals(size, paint.getTextSize(), 0.01f);
        assertFalse(paint.getTypeface().isBold());
        assertEquals(0, editor.stickerView.marginX, 0);
        assertEquals(0, paint.getShadowLayerRadius(), 0);
        assertEquals(Color.WHITE, paint.getColor());
        assertEquals("ffffff", ((EditText) colour.findViewById(R.id.EditText)).getText().toString());
    }

    @Test
    public void textFormatResetPutsTheStickerBack() {
        DialogText dialog = editor.dialog_text;
        StickerRenderer sticker = new StickerRenderer(activity, "你好");
        dialog.show(true, 0, sticker);
        ((ViewPager) dialog.findViewById(R.id.ViewPager)).setCurrentItem(2, false);  // 样式
        shadowOf(Looper.getMainLooper()).idle();
        View format = page(dialog.findViewById(R.id.SeekBarSimple_zijianju));
        format.findViewById(R.id.tv_bold).performClick();
        ((SeekBarSimple) format.findViewById(R.id.SeekBarSimple_zijianju)).setProgress(50);
        // Reset undoes both the bold and the letter spacing changes on the sticker's own paint.
        format.findViewById(R.id.iv_reset).performClick();

        assertFalse(sticker.paint.getTypeface().isBold());
        assertEquals(0, sticker.paint.getLetterSpacing(), 0);
    }

    @Test
    public void colourTyposLeaveTheColoursAlone() {
        editor.viewPager.setCurrentItem(8, false);  // the watermark page
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_ziti_yangshi).performClick();
        Dialog watermark = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        View colour = page(watermark.findViewById(R.id.SeekBarGradient_r));
        ((ViewPager) colour.getParent()).setCurrentItem(1, false);  // 位置, with 阴影 beside it
        shadowOf(Looper.getMainLooper()).idle();
        // The colour before the invalid input, to compare with afterwards.
        int before = editor.stickerView.textPaint.getColor();
        ((EditText) colour.findViewById(R.id.EditText)).setText("12345g");
        ((EditText) page(watermark.findViewById(R.id.SeekBarSimple_radius)).findViewById(R.id.EditText)).setText("FF12345g");
        assertEquals(before, editor.stickerView.textPaint.getColor());

        // The same invalid input goes into the text dialog's colour fields. No assertion follows,
        // so these steps pass as long as they run without throwing.
        DialogText dialog = editor.dialog_text;
        dialog.show(true, 0, new StickerRenderer(activity, "你好"));
        ((ViewPager) dialog.findViewById(R.id.ViewPager)).setCurrentItem(2, false);  // 样式
        shadowOf(Looper.getMainLooper()).idle();
        View text = page(dialog.findViewById(R.id.SeekBarGradient_r));
        ((ViewPager) text.getParent()).setCurrentItem(1, false);  // 位置, with 阴影 beside it
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) text.findViewById(R.id.EditText)).setText("FF12345g");
        ((EditText) page(dialog.findViewById(R.id.SeekBarSimple_radius)).findViewById(R.id.EditText)).setText("FF12345g");
    }
}
