package com.eltetia.library_picture_editor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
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

/** The text and reset dialogs as the editor screen builds them. */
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
        activity = TestApp.openEditor();
        editor = activity.editor;
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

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
        write(dialog, "  ");
        assertTrue(editor.stickerView.getListSticker().isEmpty());
    }

    @Test
    public void textTemplatesLoadToTheLastPageAndStopAtTheErrorPastIt() throws Exception {
        DialogText dialog = editor.dialog_text;
        TestApp.waitFor(() -> dialog.templates.size() == 12);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(12, dialog.templates.size());
        assertEquals(DialogText.INITIAL_PAGE + 2, dialog.pageIndex);
    }

    @Test
    public void resetDialogSwitchTurnsAKindOff() {
        editor.viewPager.setCurrentItem(2, false);  // display order 8, 1, 2: the colour page
        shadowOf(Looper.getMainLooper()).idle();
        SeekBarSimple exposure = activity.findViewById(R.id.SeekBarSimple_exposure);
        exposure.listener.onProgressChanged(40);
        exposure.listener.onStopTrackingTouch(40);
        assertTrue(FilterParamsBean.isParamActive(editor.gson, editor.filterParams, 2));

        activity.findViewById(R.id.iv_reset).performClick();
        ResetFilterAdapter rows = (ResetFilterAdapter) ((VerticalRecyclerView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.VerticalRecyclerView)).getAdapter();
        int position = 0;
        while (((FilterItem) rows.list.get(position)).id != 2) position++;
        BaseViewHolder row = rows.onCreateViewHolder(new FrameLayout(activity), rows.getItemViewType(position));
        rows.onBindViewHolder(row, position);
        row.itemView.findViewById(R.id.SimpleSwitchButton).performClick();

        assertFalse(FilterParamsBean.isParamActive(editor.gson, editor.filterParams, 2));
    }
}
