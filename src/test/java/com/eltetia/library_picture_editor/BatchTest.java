/*
 * Tests the batch compress and format-conversion screens, which receive a list of picked pictures
 * in their starting intent and save the results under a folder named after the app in external
 * storage. Each test writes three noise PNGs to the cache directory, clears the output folder, and
 * usually signs in a VIP user so the work passes the VIP gate. The helpers drive the global
 * settings bar below the list, found through the check-all box, and then give the list time to
 * rebind its rows. The saved files are read back to check their count, format, size and
 * dimensions.
 */
package com.eltetia.library_picture_editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.eltetia.retouchingmaster.TestApp.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.cy.androidalbumniubility.bean.ImageVideoItem;
import com.cy.router.utils.AppVersion;
import com.cy.router.utils.FileUtils;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.seekbarniubility.SeekBarSimple;
import com.eltetia.library_login_share.LoginSession;
import com.eltetia.library_pay.dialog.DialogVIPVideoReward;
import com.eltetia.library_picture_editor.bean.CompressBean;
import com.eltetia.retouchingmaster.TestApp;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Batch compress and format conversion, opened as the edit tab's pick listeners open them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BatchTest {
    private BackendServer server;
    private Application app;
    private final ArrayList<ImageVideoItem> picked = new ArrayList<>();
    private File saved;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(BackendServer.PORT, Paths.get("stubs/server/data"));
        app = RuntimeEnvironment.getApplication();
        TestApp.reset();
        LoginSession.init(app);
        // Both storage permissions are granted so neither screen stops to ask.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        // Three pictures of different sizes, a 200×100, b 120×80 and c 160×120, added to picked in
        // that order.
        picture("a.png", 200, 100);
        picture("b.png", 120, 80);
        picture("c.png", 160, 120);
        saved = new File(Environment.getExternalStorageDirectory(), AppVersion.getAppName(app));
        // Clearing the folder means only this test's output is counted.
        FileUtils.deleteRecursively(saved.getPath());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A PNG of noise, which JPEG and WebP shrink. */
    private void picture(String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Seeding with the width makes each picture's noise the same on every run.
        Random random = new Random(width);
        for (int x = 0; x < width; x++) {
            // 0xFF000000 makes every pixel opaque, and the random value fills the 24 colour bits.
            for (int y = 0; y < height; y++) bitmap.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
        }
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageVideoItem item = new ImageVideoItem();
        item.path = file.getPath();
        picked.add(item);
    }

    /** Opened with the intent CompressPickListener / FormatPickListener build. */
    private <T extends Activity> T open(Class<T> screen) {
        // The picked list goes under the extra "dgetf"; items added to the field before open are
        // included.
        Intent intent = new Intent(app, screen).putParcelableArrayListExtra("dgetf", picked);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The view of the global bar below the list (the rows hold views of the same ids). */
    private static View global(Activity screen, int id) {
        // Searches only the container of the check-all box, so a row's view with the same id
        // cannot be found instead.
        return ((View) screen.findViewById(R.id.cb_all).getParent()).findViewById(id);
    }

    private static void drag(Activity screen, int seekBarId, int progress) {
        SeekBarSimple bar = (SeekBarSimple) global(screen, seekBarId);
        // Calls the bar's listener directly: a progress change, then the end of tracking at the
        // same value, as a finished drag would.
        bar.listener.onProgressChanged(progress);
        bar.listener.onStopTrackingTouch(progress);
        settle();
    }

    /** Lets the list rebind its rows with the bar's settings, as it does before a user can tap. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private File[] savedFiles() {
        File[] files = saved.listFiles();
        // listFiles returns null when the folder does not exist, as when nothing was saved; an
        // empty array keeps the length asserts working.
        return files == null ? new File[0] : files;
    }

    @Test
    public void threePicturesCompressedToJpegAtQuality50AndHalfScale() throws Exception {
        // A VIP user passes the gate, which the last test shows stopping anyone else.
        TestApp.signInVip(server);
        PicEditCompressActivity screen = open(PicEditCompressActivity.class);
        global(screen, R.id.rb_jpeg).performClick();
        drag(screen, R.id.SeekBarSimple_quality, 50);
        drag(screen, R.id.SeekBarSimple_px, 50);
        TextView after = screen.findViewById(R.id.tv_compress_after);
        // Waits for the label to match: a.png at 200×100 scaled by half gives 100×50, matched as
        // 10\d by 5\d to allow rounding, followed by the size in KB.
        waitFor(() -> after.getText().toString().matches("压缩后:10\\dx5\\d +[\\d.]+KB"));
        // the row's preview recycles the decoded picture as well as the scaled one
        RecyclerView list = screen.findViewById(R.id.VerticalRecyclerView);
        // Builds a task for the first row and runs both halves synchronously on the test thread,
        // so the source bitmap can be checked right after.
        CompressTask preview = new CompressTask((BaseViewHolder) list.findViewHolderForAdapterPosition(0), screen, (CompressBean) screen.adapter.list.get(0));
        preview.onPostExecute(preview.doInBackground());
        assertTrue(preview.srcBitmap.isRecycled());
        screen.findViewById(R.id.tv_compress).performClick();
        // The screen finishes once every picture is saved.
        waitFor(screen::isFinishing);
        assertEquals("压缩成功", ShadowToast.getTextOfLatestToast());
        File[] files = savedFiles();
        assertEquals(3, files.length);
        for (File file : files) {
            // The first letter maps each output file back to its source, so a file named "a…jpg"
            // is compared with a.png.
            File original = new File(app.getCacheDir(), file.getName().substring(0, 1) + ".png");
            assertTrue(file.getName().endsWith(".jpg"));
            assertTrue(file.length() < original.length());
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            Bitmap source = BitmapFactory.decodeFile(original.getPath());
            // Each side is halved within 1 px, e.g. 200 → 100 and 100 → 50 for a.png.
            assertEquals(source.getWidth() / 2f, bitmap.getWidth(), 1);
            assertEquals(source.getHeight() / 2f, bitmap.getHeight(), 1);
        }
    }

    @Test
    public void threePngsConvertedToWebp() throws Exception {
        TestApp.signInVip(server);
        TransFormatActivity screen = open(TransFormatActivity.class);
        global(screen, R.id.rb_webp).performClick();
        // Lets the rows take the WebP choice before the convert tap.
        settle();
        screen.findViewById(R.id.tv_compress).performClick();
        waitFor(screen::isFinishing);
        assertEquals("转换成功", ShadowToast.getTextOfLatestToast());
        File[] files = savedFiles();
        assertEquals(3, files.length);
        for (File file : files) {
            assertTrue(file.getName(), file.getName().endsWith(".webp"));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the header is read, and outMimeType checks the real encoding, not only the
            // extension.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            assertEquals("image/webp", options.outMimeType);
        }
    }

    @Test
    public void pictureThatCannotBeDecodedFailsTheConversion() throws Exception {
        TestApp.signInVip(server);
        ImageVideoItem gone = new ImageVideoItem();
        gone.path = new File(app.getCacheDir(), "gone.png").getPath();
        // Its file is never written, and it is placed between a and b so the batch meets it part
        // of the way through.
        picked.add(1, gone);
        TransFormatActivity screen = open(TransFormatActivity.class);
        screen.findViewById(R.id.tv_compress).performClick();
        waitFor(() -> "转换失败".equals(ShadowToast.getTextOfLatestToast()));
        // Shutting down and awaiting the executor lets every queued conversion finish, and idling
        // runs what they post, so the asserts see the final state rather than one a later toast or
        // finish could replace.
        screen.executor.shutdown();
        assertTrue(screen.executor.awaitTermination(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("转换失败", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertFalse(screen.getLoadingDialog().isShowing());
    }

    @Test
    public void rowKeepsItsOwnFormatAfterCheckAllIsTurnedOff() throws Exception {
        TestApp.signInVip(server);
        TransFormatActivity screen = open(TransFormatActivity.class);
        RecyclerView list = screen.findViewById(R.id.VerticalRecyclerView);
        // Row 0 is set to PNG on its own before the bar is set to WebP.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_png).performClick();
        global(screen, R.id.rb_webp).performClick();
        settle();
        drag(screen, R.id.SeekBarSimple_quality, 50);
        screen.checkAll.setChecked(false);
        settle();
        // Once check-all is off, row 0 still reports its own ".png" even after the bar's format
        // and quality changes.
        assertEquals(".png", ((CompressBean) screen.adapter.list.get(0)).getPicType());
    }

    @Test
    public void userWithoutVipOrUsesIsStoppedAtTheGate() throws Exception {
        // Nobody is signed in, so the compress tap meets the gate.
        PicEditCompressActivity screen = open(PicEditCompressActivity.class);
        screen.findViewById(R.id.tv_compress).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogVIPVideoReward);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        // The gate stops the work before any file is written.
        assertEquals(0, savedFiles().length);
    }
}
