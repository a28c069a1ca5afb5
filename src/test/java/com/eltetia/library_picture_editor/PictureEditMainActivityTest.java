/*
 * Drives the picture editor activity end to end under Robolectric with native graphics. Before
 * each test a local backend starts on a fixed port, a 400x300 solid blue PNG is written to
 * external storage, and the editor is opened on it until the renderer reports that size. Tests
 * click the editor's views or call seek bar listeners directly, then poll with waitFor, which
 * sleeps in real time and advances the main looper so work on other threads can finish. Saves are
 * checked by decoding the single file that lands in the app-name folder, and the wallpaper shadow
 * keeps lock-screen bitmaps in a static field.
 */
package com.eltetia.library_picture_editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.IWallpaperManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.album.picker.PathSelector;
import app.album.picker.SelectorManager;
import app.picture.edit.EditorController;
import app.picture.edit.WatermarkBitmapTask;
import backend.BackendServer;
import com.cy.androidalbumniubility.PictureCutActivity;
import com.cy.router.dialog.DialogColorSelect;
import com.cy.router.utils.AppVersion;
import com.cy.seekbarniubility.SeekBarSimple;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;
import com.eltetia.library_picture_editor.bean.GuangxiaoBean;
import com.eltetia.library_picture_editor.dialog.DialogCompress;
import com.eltetia.library_picture_editor.dialog.DialogText;
import com.eltetia.library_picture_editor.wallpaper.WallpaperSettingActivity;
import com.eltetia.retouchingmaster.TestApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The editor opened on a picture as the edit tab's picker opens it: preview, edits, saves, share, wallpaper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = PictureEditMainActivityTest.WallpaperShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureEditMainActivityTest {
    /**
     * Fill colour of the test picture. The saved PNG is lossless, so pixels are compared with it
     * exactly, except in the wallpaper snapshot, which uses a tolerance.
     */
    static final int BLUE = 0xFF203060;

    /** WallpaperManager on SDK 35: Robolectric 4.18.1's own shadow of it names a class that only SDK 36 has. */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * Bitmap from the latest setBitmap call whose flags include FLAG_LOCK. It is static so the
         * test can read it after the wallpaper screen has made the call.
         */
        static Bitmap lock;

        /**
         * The empty constructor body lets the manager be built without a real service.
         */
        @Implementation
        protected void __constructor__(IWallpaperManager service, Context context, Handler handler) {
        }

        /**
         * Replaces the platform call, so nothing is written and only the lock bitmap is recorded.
         */
        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean allowBackup, int which) {
            // The bitwise test also records calls that pass FLAG_LOCK together with other flags.
            if ((which & WallpaperManager.FLAG_LOCK) != 0) lock = bitmap;
            // Returns 1 on every call, whatever the flags, so the caller sees a non-zero result.
            return 1;
        }
    }
    private BackendServer server;
    private Application app;
    private PictureEditMainActivity activity;
    private EditorController editor;
    /**
     * The app-name folder under external storage where saves are expected. saved() lists it.
     */
    private File folder;

    @Before
    public void openEditor() throws Exception {
        // Started before the activity is built, and stopped in stopServer so the fixed port is
        // free for the next test.
        server = BackendServer.start(BackendServer.PORT, Paths.get("stubs/server/data"));
        TestApp.reset();
        app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted before the activity is built.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/picture.png");
        picture.getParentFile().mkdirs();
        // Example: a 400x300 picture has its centre at (200, 150), which the tests sample.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG ignores the quality argument and is lossless, so decoded pixels equal BLUE
            // exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Built from the same app name as the save folder, so saved() finds what the editor
        // writes.
        folder = new File(Environment.getExternalStorageDirectory(), AppVersion.getAppName(app));
        Intent intent = new Intent(app, PictureEditMainActivity.class).putExtra("INTENT_KEY_PIC_PATH", picture.getPath());
        // setup() runs the activity through create, start and resume before the test continues.
        activity = Robolectric.buildActivity(PictureEditMainActivity.class, intent).setup().get();
        editor = activity.editor;
        // The picture loads off the main thread, so setup only waits until the renderer's output
        // size matches the 400x300 source.
        waitFor(() -> size()[0] == 400 && size()[1] == 300);
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /**
     * Polls for up to 10 seconds. Each pass sleeps 10 ms of real time, so background threads can
     * run, then advances the main looper by 20 ms so posted work and delays fire. The final assert
     * fails the test if the condition never held.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Width at index 0 and height at index 1 of the renderer's current output, read through its
     * handle.
     */
    private int[] size() {
        return O_g_l_p_c.Holder.INSTANCE.getWHOut(activity.textureView.getEglRendererPic().handle);
    }

    /** The one file that a save wrote into the app's folder. */
    private File saved(String suffix) throws InterruptedException {
        // listFiles returns null while the folder does not exist. The wait ends only when exactly
        // one file with the suffix exists and the loading dialog is hidden, so the write has
        // finished. A second matching file keeps the wait going until it times out.
        waitFor(() -> folder.listFiles((dir, name) -> name.endsWith(suffix)) != null
                && folder.listFiles((dir, name) -> name.endsWith(suffix)).length == 1 && !activity.getLoadingDialog().isShowing());
        return folder.listFiles((dir, name) -> name.endsWith(suffix))[0];
    }

    private static int centre(ImageView view) {
        // The cast assumes the icon is a BitmapDrawable. The centre pixel tells the two icon tints
        // apart.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static void assertNear(int expected, int actual) {
        // Each colour channel may differ by up to 12, and alpha is not compared.
        assertEquals(Color.red(expected), Color.red(actual), 12);
        assertEquals(Color.green(expected), Color.green(actual), 12);
        assertEquals(Color.blue(expected), Color.blue(actual), 12);
    }

    /**
     * The counted region is half-open: columns left to right-1 and rows top to bottom-1.
     */
    private static int whitePixels(Bitmap bitmap, int left, int top, int right, int bottom) {
        int count = 0;
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) {
                // Only red and green are tested. BLUE has red 0x20 and green 0x30, so background
                // pixels are never counted and only light overlay text is.
                if (Color.red(bitmap.getPixel(x, y)) > 200 && Color.green(bitmap.getPixel(x, y)) > 200) count++;
            }
        }
        return count;
    }

    @Test
    public void previewFitsThePictureAndEachKindOpensItsPage() throws Exception {
        View watermark = activity.watermarkView;
        // The watermark view keeps the picture's shape: 400/300 is about 1.333, within 0.02.
        assertEquals(400f / 300, (float) watermark.getLayoutParams().width / watermark.getLayoutParams().height, 0.02f);
        Bitmap[] frame = new Bitmap[1];
        EglRendererPic renderer = activity.textureView.getEglRendererPic();
        // The task runs on the renderer's thread and hands back a frame through the callback. The
        // one-slot array lets the lambda store it.
        renderer.post(new WatermarkBitmapTask(renderer, null, result -> frame[0] = (Bitmap) result));
        waitFor(() -> frame[0] != null);
        // The frame's centre must be exactly the source colour, so the unedited preview changes no
        // pixels.
        assertEquals(BLUE, frame[0].getPixel(200, 150));

        assertEquals(9, editor.tabItems.size());
        // Each of the nine tabs is selected without animation, then the looper is idled so the
        // pager creates the page before it is checked.
        for (int i = 0; i < 9; i++) {
            editor.viewPager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(editor.viewPager.getChildCount() > 0);
        }
    }

    @Test
    public void masterSwitchAndUndoRedoStepThroughTheEdits() {
        // the first page: 3D (display order 8, 1, 2, 0, 5, 4, 3, 6, 7)
        ImageView undo = activity.findViewById(R.id.iv_chexiao), redo = activity.findViewById(R.id.iv_fanchexiao);
        SeekBarSimple turn = activity.findViewById(R.id.SeekBarSimple_z);
        // Both callbacks fire as a drag would. Afterwards undo shows D9D9D9 and redo shows 959595,
        // the tints that undo and redo swap when one step is undone.
        turn.listener.onProgressChanged(25);
        turn.listener.onStopTrackingTouch(25);
        assertEquals(0xFFD9D9D9, centre(undo));
        assertEquals(0xFF959595, centre(redo));

        View master = activity.findViewById(R.id.SimpleSwitchButton);
        // The first click turns every kind off. The second restores kind 8, the first page's kind,
        // which the turn edit made active.
        master.performClick();
        assertTrue(FilterParamsBean.allParamsInactive(editor.gson, editor.filterParams));
        master.performClick();
        assertTrue(FilterParamsBean.isParamActive(editor.gson, editor.filterParams, 8));

        // Undoing the single edit leaves nothing to undo, so the tints swap: undo goes to 959595
        // and redo to D9D9D9.
        undo.performClick();
        assertFalse(FilterParamsBean.isParamActive(editor.gson, editor.filterParams, 8));
        assertEquals(0xFF959595, centre(undo));
        assertEquals(0xFFD9D9D9, centre(redo));
        // Redo reapplies kind 8 and greys redo again, since there is nothing left to redo.
        redo.performClick();
        assertTrue(FilterParamsBean.isParamActive(editor.gson, editor.filterParams, 8));
        assertEquals(0xFF959595, centre(redo));
    }

    @Test
    public void cropReplacesThePreviewsPicture() throws Exception {
        activity.findViewById(R.id.iv_cut).performClick();
        // The crop screen is built from the intent the editor started, so it receives whatever
        // extras the editor passed.
        PictureCutActivity cut = Robolectric.buildActivity(PictureCutActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // Waits until the crop view has loaded and laid out a non-empty crop rectangle.
        waitFor(() -> cut.cropView.f != null && !cut.cropView.b.cropRect.isEmpty());
        cut.cropView.b.cropRect.right = cut.cropView.b.cropRect.centerX();
        cut.findViewById(R.id.iv_check).performClick();
        waitFor(() -> cut.isFinishing() && size()[0] < 300);
        BitmapFactory.Options cropped = new BitmapFactory.Options();
        cropped.inJustDecodeBounds = true;
        // Bounds-only decoding reads the cropped file's size without loading its pixels. The
        // renderer must report the same width and height.
        BitmapFactory.decodeFile(activity.tempPath, cropped);
        assertEquals(cropped.outWidth, size()[0]);
        assertEquals(cropped.outHeight, size()[1]);
    }

    @Test
    public void aPickedFileThatIsNoPictureLeavesThePreviewReadyForTheNext() throws Exception {
        activity.findViewById(R.id.iv_cut).performClick();
        // The selector is read after the crop click. The test feeds it paths directly instead of
        // opening a picker.
        PathSelector back = SelectorManager.SingletonHolder.instance.pathSelector;
        File broken = new File(Environment.getExternalStorageDirectory(), "DCIM/broken.png");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not a picture".getBytes());
        }
        // Unreadable bytes come first. The next path must still load, so the failed decode cannot
        // leave the preview stuck.
        back.onPathChosen(broken.getPath());
        File small = new File(Environment.getExternalStorageDirectory(), "DCIM/small.png");
        try (FileOutputStream out = new FileOutputStream(small)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        back.onPathChosen(small.getPath());
        // The preview reaching 200x100 shows that the second pick replaced the 400x300 picture.
        waitFor(() -> size()[0] == 200 && size()[1] == 100);
    }

    @Test
    public void textStickerAndWatermarkAreInTheSavedPicture() throws Exception {
        editor.viewPager.setCurrentItem(8, false);  // the watermark page
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) activity.findViewById(R.id.et_text)).setText("WWWW MMMM");
        // Typing watermark text turns the watermark on.
        assertTrue(activity.watermarkView.isWatermarkEnabled());
        editor.viewPager.setCurrentItem(7, false);  // the text page
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.iv_add_text).performClick();
        DialogText dialog = editor.dialog_text;
        assertTrue(dialog.isShowing());
        dialog.editText.setText("WWWW");
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("WWWW", activity.watermarkView.getListSticker().get(0).text);
        activity.watermarkView.getListSticker().get(0).setRatioY(0.3f);  // dragged up, clear of the watermark

        activity.findViewById(R.id.iv_save).performClick();
        // saved() also waits for the loading dialog to close, so the decoded file is complete.
        Bitmap picture = BitmapFactory.decodeFile(saved(".png").getPath());
        assertTrue(whitePixels(picture, 100, 50, 300, 130) > 20);  // the sticker, 0.3 down the picture
        assertTrue(whitePixels(picture, 0, 240, 200, 300) > 20);  // the watermark, bottom left
    }

    @Test
    public void saveWritesAPngToTheAppFolderThoughMediaStoreRefusesItsPath() throws Exception {
        activity.findViewById(R.id.iv_save).performClick();
        // With no edits the save keeps the 400 width and the exact centre colour.
        Bitmap picture = BitmapFactory.decodeFile(saved(".png").getPath());
        assertEquals(400, picture.getWidth());
        assertEquals(BLUE, picture.getPixel(200, 150));
        assertTrue(whitePixels(picture, 0, 240, 200, 300) > 20);  // the app name: a new picture's watermark
        assertEquals(app.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());
        // The ad log line may come after the toast, so it is polled.
        waitFor(() -> ShadowLog.getLogsForTag("AdEvent").stream().anyMatch(log -> log.msg.equals("inter show")));
    }

    @Test
    public void vipItemPromptsAndRemovingItLetsTheSaveRun() throws Exception {
        editor.viewPager.setCurrentItem(2, false);  // display order 8, 1, 2: the colour page
        shadowOf(Looper.getMainLooper()).idle();
        SeekBarSimple exposure = activity.findViewById(R.id.SeekBarSimple_exposure);
        exposure.listener.onProgressChanged(40);
        exposure.listener.onStopTrackingTouch(40);
        ViewPager colours = (ViewPager) exposure.getParent().getParent();
        colours.setCurrentItem(3, false);  // white balance, a VIP tab
        shadowOf(Looper.getMainLooper()).idle();
        ((SeekBarSimple) colours.findViewById(R.id.SeekBarGradient_sewen)).listener.onProgressChanged(30);
        assertTrue(FilterParamsBean.hasOpenVipParam(editor.gson, editor.filterParams));

        activity.findViewById(R.id.iv_save).performClick();
        // A save with a VIP parameter open shows the VIP bar and a dialog instead of writing a
        // file.
        assertEquals(View.VISIBLE, activity.vipLayout.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());  // the reward-or-VIP dialog
        ShadowDialog.getLatestDialog().dismiss();
        // Either the folder was never created or it is empty, so no picture was written.
        assertTrue(folder.listFiles() == null || folder.listFiles().length == 0);

        // Removing VIP edits clears only the VIP parameter. The exposure edit stays at 40/100 =
        // 0.4.
        activity.findViewById(R.id.tv_remove_vip).performClick();
        assertFalse(FilterParamsBean.hasOpenVipParam(editor.gson, editor.filterParams));
        assertEquals(0.4f, editor.filterParams.getDeepNestedBean(editor.gson, 2, 8, 0, 0, GuangxiaoBean.class).exposure, 0.001f);
        assertEquals(View.GONE, activity.vipLayout.getVisibility());
        // With no VIP parameter left, the same button now writes the picture.
        activity.findViewById(R.id.iv_save).performClick();
        assertNotNull(saved(".png"));
    }

    @Test
    public void shareSendsTheSavedPictureThroughTheFileProvider() throws Exception {
        activity.findViewById(R.id.iv_share).performClick();
        // Sharing saves first, so the started activity can take a while to appear.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.eltetia.retouchingmaster.fileprovider", uri.getAuthority());
        // The shared URI ends in the name of the single PNG that saved() finds, so the file that
        // was shared is the file that was saved.
        assertEquals(saved(".png").getName(), uri.getLastPathSegment());
    }

    @Test
    public void wallpaperSetsThePictureOnTheChosenColourAsLockScreen() throws Exception {
        activity.findViewById(R.id.iv_bizhi).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent open = shadowOf(activity).getNextStartedActivity();
        // The wallpaper screen receives a WebP copy of the picture, not the PNG source.
        assertTrue(open.getStringExtra("INTENT_KEY_PIC_PATH").endsWith(".webp"));
        WallpaperSettingActivity screen = Robolectric.buildActivity(WallpaperSettingActivity.class, open).setup().get();

        screen.findViewById(R.id.iv_color_select).performClick();
        DialogColorSelect colours = screen.colorSelectDialog;
        RecyclerView.ViewHolder red = colours.adapter.onCreateViewHolder(new FrameLayout(screen), 0);
        colours.adapter.onBindViewHolder(red, 2);
        red.itemView.performClick();
        screen.findViewById(R.id.iv_check).performClick();
        // The snapshot's corner shows the chosen background colour. Its centre is compared with a
        // tolerance because the picture is scaled and stored as WebP.
        Bitmap snapshot = screen.snapshotBitmap;
        assertEquals(Color.RED, snapshot.getPixel(0, 0));
        assertNear(BLUE, snapshot.getPixel(snapshot.getWidth() / 2, snapshot.getHeight() / 2));
        screen.dialog.findViewById(R.id.tv_lock).performClick();

        waitFor(() -> app.getString(R.string.set_wallpaper_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // The same bitmap object must reach the shadow, so the snapshot itself is set as the
        // lock-screen wallpaper.
        assertSame(snapshot, WallpaperShadow.lock);
    }

    @Test
    public void advancedSaveWritesTheChosenFormatAtTheChosenScale() throws Exception {
        activity.findViewById(R.id.iv_save_advance).performClick();
        DialogCompress dialog = (DialogCompress) ShadowDialog.getLatestDialog();
        // The dialog measures the picture asynchronously, so it waits for the full 400x300 size to
        // be shown first.
        waitFor(() -> dialog.compressAfterText.getText().toString().contains("400x300"));
        dialog.findViewById(R.id.rb_webp).performClick();
        // The listener is called directly, as for the editor's seek bars. The resulting
        // dialog.scale decides the output size.
        dialog.pxSeekBar.listener.onProgressChanged(50);
        dialog.pxSeekBar.listener.onStopTrackingTouch(50);
        // The expected size is rounded the same way here. For example, a scale of 0.5 would give
        // 200x150.
        int width = Math.round(400 * dialog.scale), height = Math.round(300 * dialog.scale);
        waitFor(() -> dialog.compressAfterText.getText().toString().contains(width + "x" + height));
        dialog.findViewById(R.id.tv_save).performClick();

        File file = saved(".webp");
        byte[] header = new byte[12];
        try (FileInputStream in = new FileInputStream(file)) {
            // A RIFF file's first 12 bytes hold "RIFF", the size, then the form type.
            assertEquals(12, in.read(header));
        }
        // Bytes 8 to 11 of a WebP file read "WEBP", so this checks the format itself, not just the
        // file name.
        assertEquals("WEBP", new String(header, 8, 4));
        Bitmap picture = BitmapFactory.decodeFile(file.getPath());
        assertEquals(width, picture.getWidth());
        assertEquals(height, picture.getHeight());
    }
}
