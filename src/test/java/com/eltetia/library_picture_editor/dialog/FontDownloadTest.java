/*
 * Tests that choosing a font in the text dialog fetches the font file from the stub backend and
 * applies it to the sticker. It binds one row as selected on a font item adapter whose dialog has
 * a hand-set activity, edit text and sticker renderer. It then polls the shared
 * FilterModels.stickerText.pathFont until the downloaded path appears. The server is stopped in
 * finally, whatever the outcome.
 */
package com.eltetia.library_picture_editor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.EditText;
import androidx.activity.ComponentActivity;
import androidx.viewpager.widget.ViewPager;
import backend.BackendServer;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.FontListBean;
import com.eltetia.library_picture_editor.bean.FontTabBean;
import com.google.gson.Gson;
import download.FontDownloader;
import java.nio.file.Paths;
import java.util.ArrayList;
import model.FilterModels;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import sticker.StickerRenderer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FontDownloadTest {

    @Test
    public void choosingAFontDownloadsItFromTheBackendAndAppliesItToTheSticker() throws Exception {
        BackendServer server = BackendServer.start(BackendServer.PORT, Paths.get("stubs/server/data"));
        try {
            ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
            DialogText dialog = new DialogText(activity);
            dialog.activity = activity;
            dialog.editText = new EditText(activity);
            // The renderer put here is the one whose paint the last assertion reads, so its
            // typeface must change once the font is applied.
            dialog.stickerView = new StickerRenderer(activity, "字");
            Gson gson = new Gson();
            FontTabBean.DataBean tab = gson.fromJson("{\"name\":\"常用\"}", FontTabBean.DataBean.class);
            String url = "http://127.0.0.1:" + BackendServer.PORT + "/files/font.ttf";
            // The font and its preview both point at the stub server's /files/font.ttf, so the
            // download never leaves this JVM.
            FontListBean.DataBean font = gson.fromJson("{\"font\":{\"url\":\"" + url + "\"},\"preview\":{\"url\":\"" + url + "\"}}", FontListBean.DataBean.class);
            FontItemAdapter adapter = new FontItemAdapter(dialog.new FontTabAdapter(new ViewPager(activity)), tab, 0);
            // The selected position matches the position 1 bound below, so the bind runs the
            // selected-row path.
            adapter.selectedPosition = 1;
            BaseViewHolder row = new BaseViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_dialog_text_ziti_rv, null));

            adapter.onBindSelected(row, 1, font, true, new ArrayList<>());
            // This polls at most 100 times at 50 ms each, about 5 s. Each pass idles the main
            // looper so callbacks posted by the download run. It stops as soon as pathFont is
            // non-empty.
            for (int i = 0; i < 100 && FilterModels.stickerText.pathFont.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            // The expected path comes from FontDownloader.fileOf for the same URL, so the test
            // does not fix the download directory itself.
            assertEquals(FontDownloader.fileOf(activity, url).getAbsolutePath(), FilterModels.stickerText.pathFont);
            assertNotEquals(Typeface.DEFAULT, dialog.stickerView.paint.getTypeface());
        } finally {
            server.stop();
        }
    }
}
