/*
 * Drives the album picker end to end under Robolectric. setUp writes three PNGs, two under
 * DCIM/Camera and one under Pictures/Screenshots, and inserts them through the test MediaProvider.
 * It then clears the picker singletons and builds a host activity. open binds a Caller through
 * SelectorManager, builds SelectorActivity from the intent the host was asked to start, and polls
 * with waitFor until the grid holds and lays out the expected rows. Each test then clicks row
 * views and checks the paths delivered to the Caller, toasts and labels. The crop tests instead
 * set pathSelector, bind a PictureCutCallback and build PictureCutActivity from the host's next
 * intent.
 */
package com.cy.androidalbumniubility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.androidalbumniubility.bean.ImageVideoItem;
import com.cy.androidalbumniubility.selector.SelectorActivity;
import com.cy.androidalbumniubility.selector.SelectorImageVideoFragment;
import com.cy.androidalbumniubility.selector.SelectorImageVideoPreviewActivity;
import com.cy.androidalbumniubility.view.PicturePreviewSelector;
import com.cy.router.utils.LifecycleUtils;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.eltetia.retouchingmaster.PickedImageHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowToast;

import app.album.model.ImageAlbumItem;
import app.album.picker.AlbumCache;
import app.album.picker.PictureCutCallback;
import app.album.picker.SelectorManager;
import app.album.picker.ThumbnailCallback;

/** The album picker over a MediaStore seeded with three pictures in two folders, and the crop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerTest {
    /** A caller of the picker: takes up to limit pictures. */
    static class Caller extends ThumbnailCallback {
        /**
         * Returned as the maximum select count, so 1 makes the first tick deliver at once.
         */
        final int limit;
        /**
         * Null until onItemsLoaded runs; the tests read the delivered paths from this list.
         */
        ArrayList<ImageVideoItem> picked;

        Caller(int limit) {
            this.limit = limit;
        }

        @Override
        public int getMaxSelectCount() {
            return limit;
        }

        @Override
        public void onItemsLoaded(ArrayList items) {
            picked = items;
        }
    }

    Application app;
    File camera, screenshots;
    ComponentActivity host;
    ActivityController<SelectorActivity> pickerController;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Grants storage and image-read permissions up front, so any runtime permission check on
        // them passes.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        // Registers MediaProvider under the authority of
        // MediaStore.Images.Media.EXTERNAL_CONTENT_URI, so picture()'s inserts and the picker's
        // queries reach the same in-memory table.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        screenshots = new File(Environment.getExternalStorageDirectory(), "Pictures/Screenshots");
        // The dates descend 300, 200, 100 across a, b, c, which is the order the grid assertion
        // expects.
        picture(new File(camera, "a.png"), 100, 200, 300);
        picture(new File(screenshots, "b.png"), 80, 40, 200);
        picture(new File(camera, "c.png"), 60, 60, 100);
        // native graphics sets up its JNI classes on the first decode: let that happen on this thread
        BitmapFactory.decodeFile(new File(camera, "c.png").getPath());
        // Singletons outlive a single test, so cached albums and a path selector left by a crop
        // test are cleared here.
        AlbumCache.SingletonHolder.instance.albums.clear();
        SelectorManager.SingletonHolder.instance.pathSelector = null;
        // The host starts the picker; its shadow records the started intents that open() and the
        // crop tests pick up.
        host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    /** Writes a picture and adds it to MediaStore as the camera app would. */
    private void picture(File file, int width, int height, long modified) throws Exception {
        // The external storage folders may not exist yet, so they are created first.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank bitmap is encoded as a real PNG, so decoders read width x height from the
            // file.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        // Only path, type and date are set; the other columns stay null, and _id comes from the
        // provider.
        values.put("_data", file.getPath());
        values.put("mime_type", "image/png");
        values.put("date_modified", modified);
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Polls for up to 10 seconds. Each round sleeps 10 ms of real time for background threads,
     * then runs 20 ms of main-looper work. The final assert fails the test if the condition never
     * came true.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    static SelectorImageVideoFragment grid(SelectorActivity picker) {
        // Assumes the grid fragment is the first fragment the picker holds.
        return (SelectorImageVideoFragment) picker.getSupportFragmentManager().getFragments().get(0);
    }

    private static List<String> paths(List<?> items) {
        List<String> paths = new ArrayList<>();
        for (Object item : items) paths.add(((ImageVideoItem) item).path);
        return paths;
    }

    /** Opened as the app's pickers open it, waiting until the grid shows count pictures. */
    SelectorActivity open(ComponentActivity host, ThumbnailCallback caller, int count) throws InterruptedException {
        // bindSelector leaves a started intent on the host, and the next line turns that intent
        // into a real activity.
        SelectorManager.SingletonHolder.instance.bindSelector(host, caller);
        pickerController = Robolectric.buildActivity(SelectorActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        SelectorActivity picker = pickerController.get();
        // Rows are clickable only once the list holds count items and the last position has a
        // laid-out holder. For count 3, position 2 must exist.
        waitFor(() -> !picker.getSupportFragmentManager().getFragments().isEmpty() && grid(picker).imageAdapter.list.size() == count
                && grid(picker).refreshLayout.getRecyclerView().findViewHolderForAdapterPosition(count - 1) != null);
        return picker;
    }

    static View row(SelectorImageVideoFragment grid, int position, int id) {
        // A position that is not laid out gives a null holder, and this then throws.
        return ((BaseViewHolder) grid.refreshLayout.getRecyclerView().findViewHolderForAdapterPosition(position)).itemView.findViewById(id);
    }

    @Test
    public void pickerWithLimitOneDeliversTheFirstTick() throws Exception {
        Caller caller = new Caller(1);
        SelectorActivity picker = open(host, caller, 3);
        // Position 1 is b.png. With a limit of 1, this tick alone delivers the pick and finishes
        // the picker.
        row(grid(picker), 1, R.id.iv_check).performClick();
        assertEquals(Arrays.asList(new File(screenshots, "b.png").getPath()), paths(caller.picked));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void pickerLeftOpenHandsOnTheSecondPickAlone() throws Exception {
        // as the editor's and the long crop's pickers, it stays open under the screen it starts
        Caller caller = new Caller(1) {
            @Override
            public boolean supportsEditing() {
                return false;
            }
        };
        SelectorActivity picker = open(host, caller, 3);
        row(grid(picker), 0, R.id.iv_check).performClick();
        // Cycles the picker as if a screen had opened over it and closed. The label then reads 0,
        // so the earlier tick of a.png no longer counts and the next tick delivers b.png alone.
        pickerController.pause().stop().restart().start().resume();
        assertEquals("确定(0)", picker.completeView.getText().toString());
        row(grid(picker), 1, R.id.iv_check).performClick();
        assertEquals(Arrays.asList(new File(screenshots, "b.png").getPath()), paths(caller.picked));
    }

    @Test
    public void folderSheetListsFoldersAndSwitchingShowsOnlyThatFolder() throws Exception {
        SelectorActivity picker = open(host, new Caller(9), 3);
        SelectorImageVideoFragment grid = grid(picker);
        assertEquals(Arrays.asList(new File(camera, "a.png").getPath(), new File(screenshots, "b.png").getPath(),
                new File(camera, "c.png").getPath()), paths(grid.imageAdapter.list));
        // Opens the folder sheet. The wait below needs position 2, the third of its three rows:
        // all pictures, Camera and Screenshots.
        grid.folderNameView.performClick();
        RecyclerView sheet = grid.folderDialog.findViewById(R.id.vrv);
        waitFor(() -> sheet.findViewHolderForAdapterPosition(2) != null);
        List<String> folders = new ArrayList<>();
        for (Object folder : grid.folderDialog.adapter.list) {
            ImageAlbumItem album = (ImageAlbumItem) folder;
            folders.add(album.name + ":" + album.count);
        }
        assertEquals(Arrays.asList("所有图片:3", "Camera:2", "Screenshots:1"), folders);
        // Position 1 is Camera, so the grid narrows to its two pictures and the sheet closes.
        sheet.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> grid.imageAdapter.list.size() == 2);
        assertEquals(Arrays.asList(new File(camera, "a.png").getPath(), new File(camera, "c.png").getPath()), paths(grid.imageAdapter.list));
        assertEquals("Camera", grid.folderNameView.getText().toString());
        assertFalse(grid.folderDialog.isShowing());
    }

    @Test
    public void tickingPastTheLimitIsRefusedWithItsToast() throws Exception {
        Caller caller = new Caller(2);
        SelectorActivity picker = open(host, caller, 3);
        SelectorImageVideoFragment grid = grid(picker);
        // Ticking a.png and c.png fills the limit of 2, so the tick on b.png is refused with a
        // toast and its mask stays GONE.
        row(grid, 0, R.id.iv_check).performClick();
        row(grid, 2, R.id.iv_check).performClick();
        row(grid, 1, R.id.iv_check).performClick();
        assertEquals("最多可选择的图片数量：2", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, row(grid, 1, R.id.view_mask).getVisibility());
        assertEquals("确定(2)", picker.completeView.getText().toString());
        picker.completeView.performClick();
        assertEquals(Arrays.asList(new File(camera, "a.png").getPath(), new File(camera, "c.png").getPath()), paths(caller.picked));
    }

    @Test
    public void previewOfAnItemTicksItAndConfirmDeliversTheSelection() throws Exception {
        Caller caller = new Caller(9);
        SelectorActivity picker = open(host, caller, 3);
        ((BaseViewHolder) grid(picker).refreshLayout.getRecyclerView().findViewHolderForAdapterPosition(1)).itemView.performClick();
        // Clicking the body of row 1 rather than its check starts the preview, which should open
        // on item 1.
        SelectorImageVideoPreviewActivity preview = Robolectric.buildActivity(SelectorImageVideoPreviewActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        waitFor(() -> preview.thumbnailList.findViewHolderForAdapterPosition(2) != null && preview.viewPager.getChildCount() > 0);
        assertEquals(1, preview.viewPager.getCurrentItem());
        assertFalse(((PicturePreviewSelector) preview.viewPager.getChildAt(0)).usePhotoView);
        ((BaseViewHolder) preview.thumbnailList.findViewHolderForAdapterPosition(1)).itemView.findViewById(R.id.iv_check).performClick();
        // Ticking thumbnail 1 selects b.png, and the confirm label counts 1.
        assertEquals("确定(1)", preview.selectCountText.getText().toString());
        preview.selectCountText.performClick();
        assertEquals(Arrays.asList(new File(screenshots, "b.png").getPath()), paths(caller.picked));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void cropSavedWritesTheCroppedPictureBesideTheOriginal() throws Exception {
        ImageVideoItem item = new ImageVideoItem();
        item.path = new File(camera, "a.png").getPath();
        SelectorManager manager = SelectorManager.SingletonHolder.instance;
        manager.pathSelector = new PickedImageHolder(new ArrayList<>(Arrays.asList(item)));
        Robolectric.setupContentProvider(FakeMediaProvider.class, "media");  // Android's own: it refuses the save's entry
        LifecycleUtils.bind(host, new PictureCutCallback(manager, host));
        PictureCutActivity cut = Robolectric.buildActivity(PictureCutActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Waits until the crop view's fields are set and its crop rectangle is no longer empty.
        waitFor(() -> cut.cropView.f != null && !cut.cropView.b.cropRect.isEmpty());
        // 100 is a.png's pixel width. Its ratio to the width read from the crop view converts the
        // crop rectangle into picture pixels; for example, a width of 50 gives a scale of 2.
        float scale = 100 / cut.cropView.a.e.width();
        int width = Math.round(cut.cropView.b.cropRect.width() * scale), height = Math.round(cut.cropView.b.cropRect.height() * scale);
        cut.findViewById(R.id.iv_check).performClick();
        waitFor(cut::isFinishing);
        // The saved picture is any name ending in a.png other than a.png itself, so exactly one
        // new file must sit beside the original.
        File[] saved = camera.listFiles((dir, name) -> name.endsWith("a.png") && !name.equals("a.png"));
        assertEquals(1, saved.length);
        Bitmap cropped = BitmapFactory.decodeFile(saved[0].getPath());
        // A tolerance of 1 absorbs rounding between the rectangle size and the encoder's pixel
        // size.
        assertEquals(width, cropped.getWidth(), 1);
        assertEquals(height, cropped.getHeight(), 1);
    }

    @Test
    public void cropOfAPictureThatCannotBeDecodedTellsEditingFailed() throws Exception {
        File broken = new File(camera, "broken.png");
        // Plain text with a .png name cannot be decoded, so the crop activity finishes and shows
        // the failure toast.
        Files.write(broken.toPath(), "not a picture".getBytes());
        ImageVideoItem item = new ImageVideoItem();
        item.path = broken.getPath();
        SelectorManager manager = SelectorManager.SingletonHolder.instance;
        manager.pathSelector = new PickedImageHolder(new ArrayList<>(Arrays.asList(item)));
        LifecycleUtils.bind(host, new PictureCutCallback(manager, host));
        PictureCutActivity cut = Robolectric.buildActivity(PictureCutActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(cut::isFinishing);
        assertEquals("编辑失败", ShadowToast.getTextOfLatestToast());
    }
}
