/*
 * Runs the home screen's template tab under Robolectric with native graphics, against a
 * BackendServer that serves a fresh copy of stubs/server/data for each test. setUp copies the
 * data, starts the server and resets the app's static singletons, and the @After method undoes
 * both. The helpers walk the nested views: the category pager, its sub-tab ViewPager, that page's
 * StaggeredRefreshLayout, and then its RecyclerView, whose first adapter holds the rows. Loading
 * is asynchronous, so every check goes through waitFor, which polls while moving the main looper
 * forward. The tests cover paging, refresh, previews, ad tiles, the VIP case, the picker-to-editor
 * path, a failed load-more and a retried list.
 */
package com.eltetia.retouchingmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cy.androidalbumniubility.MediaProvider;
import com.cy.androidalbumniubility.selector.SelectorActivity;
import com.cy.androidalbumniubility.selector.SelectorImageVideoFragment;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.rvadapterniubility.adapter.SimpleAdapter;
import com.cy.rvadapterniubility.refreshrv.StaggeredRefreshLayout;
import com.eltetia.library_login_share.LoginSession;
import com.eltetia.library_picture_editor.PictureEditMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.album.picker.AlbumCache;
import app.album.picker.SelectorManager;
import backend.BackendServer;
import config.TextResolver;
import model.FilterModels;

/** The template tab as the home tab shows it in the started program, over a copy of the backend stand-in's data. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateFragmentTest {
    /**
     * Each test gets its own directory, so a test that rewrites a data file (as the retry test
     * does) leaves the others and stubs/server/data untouched.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private Path dir;
    private BackendServer server;
    private TemplateFragment fragment;

    @Before
    public void setUp() throws Exception {
        dir = data.getRoot().toPath();
        Path from = Paths.get("stubs/server/data");
        // Files.walk lists a directory before its contents, so each directory is copied (created
        // empty) before the files that go into it.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // The root is skipped because it maps to dir itself, which already exists.
                if (!file.equals(from)) Files.copy(file, dir.resolve(from.relativize(file).toString()));
            }
        }
        // native graphics sets up its JNI classes on the first decode: let that happen on this thread
        BitmapFactory.decodeFile(dir.resolve("files/emo.png").toString());
        // The server reads the copied data, so edits made to files under dir during a test are
        // what it serves.
        server = BackendServer.start(BackendServer.PORT, dir);
        // Clears singleton state a previous test in the same JVM may have left, before the
        // activity starts.
        TestApp.reset();
    }

    @After
    public void stopServer() {
        // The field may hold a server restarted during the test, so this stops the latest one and
        // frees the port for the next test.
        server.stop();
        TestApp.reset();
    }

    private void open() {
        fragment = (TemplateFragment) TestApp.openTab(R.id.layout_home, "TemplateFragment");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 10 s of wall-clock time; each round sleeps 10 ms so background network
        // threads can progress.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            // idleFor advances the looper clock by 20 ms, which also runs delayed posts; a plain
            // idle() would only run what is already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // On timeout the final check fails the test with the condition still false.
        assertTrue(done.getAsBoolean());
    }

    /** The page the pager shows, null until it is laid out. */
    private static View page(ViewPager pager) {
        // A ViewPager also keeps neighbouring pages as children, so the page on show is picked by
        // position.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The shown page's left edge equals the pager's scroll offset, e.g. item 2 of width W
            // sits at left 2W with scrollX 2W; width > 0 skips children that are not laid out yet,
            // which would also report left 0.
            if (child.getWidth() > 0 && child.getLeft() == pager.getScrollX()) return child;
        }
        return null;
    }

    /** The sub-tabs of the category on show. */
    private ViewPager subTabs() {
        return page(fragment.pager).findViewById(R.id.ViewPager);
    }

    /** The list of the sub-tab on show, once it holds rows. */
    private RecyclerView list() throws InterruptedException {
        // Waits on three levels in turn, because each appears asynchronously: the category page,
        // the sub-tab page, then rows in its list.
        waitFor(() -> page(fragment.pager) != null && page(subTabs()) != null && rows(content().getRecyclerView()).list.size() > 0);
        return content().getRecyclerView();
    }

    private StaggeredRefreshLayout content() {
        return page(subTabs()).findViewById(R.id.StaggeredRefreshLayout);
    }

    private static SimpleAdapter rows(RecyclerView list) {
        // The rows are read from adapter 0 of the ConcatAdapter; the cast fails if the list's
        // adapter is set up any other way.
        return (SimpleAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
    }

    private static int centre(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Samples the middle pixel of the bitmap the tile shows, which is how the tests tell a
        // loaded preview from the placeholder.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void eachCategoryListsItsSubTabsAndPagesThroughItsList() throws Exception {
        open();
        // Steps through five categories and ends on category 0, which the rest of the test uses.
        for (int category = 4; category >= 0; category--) {
            fragment.pager.setCurrentItem(category, false);
            // the first sub-tab's first page: 10 templates, ad tiles at 1 and 11
            assertEquals(12, rows(list()).list.size());
            // Two sub-tabs in every category.
            assertEquals(2, subTabs().getAdapter().getCount());
        }
        RecyclerView list = list();
        // Scrolling far past the end reaches the bottom and triggers load-more; page 2 adds 2
        // rows, so 12 becomes 14.
        list.scrollBy(0, 100000);
        waitFor(() -> rows(list).list.size() == 14);
        // A second scroll to the bottom asks for page 3, which is empty. After a second of looper
        // time, the count must still be 14.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(14, rows(list).list.size());

        // pulled down at the top, the list goes back to its first page
        list.scrollToPosition(0);
        // Lets the scroll to the top take effect before the refresh starts.
        shadowOf(Looper.getMainLooper()).idle();
        // Calls the refresh listener directly instead of performing a drag.
        content().refreshListener.onRefresh();
        waitFor(() -> rows(list).list.size() == 12);

        subTabs().setCurrentItem(1, false);
        // Waits for a different RecyclerView, because list() alone would accept the old sub-tab's
        // list, which already has rows.
        waitFor(() -> page(subTabs()) != null && content().getRecyclerView() != list);
        assertEquals(4, rows(list()).list.size());
    }

    @Test
    public void tilesShowTheirPreviewAndNonVipUsersAdTiles() throws Exception {
        open();
        // A tile counts as loaded once its centre pixel differs from the top-left pixel of the
        // placeholder image.
        int placeholder = BitmapFactory.decodeResource(fragment.getResources(), com.cy.router.R.drawable.default_pic).getPixel(0, 0);
        for (int category = 0; category < 5; category++) {
            fragment.pager.setCurrentItem(category, false);
            RecyclerView list = list();
            // Each category's first tile must replace its placeholder before the loop moves on.
            waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                    && centre(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv)) != placeholder);
        }
        fragment.pager.setCurrentItem(0, false);
        RecyclerView emo = list();
        // the emo preview is the sample picture as the renderer stand-in draws it
        assertEquals(0xFF8D5A3C, centre(emo.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv)));
        // Position 1 is an ad tile; the check waits until exactly one view in it carries the text
        // "Ad".
        waitFor(() -> {
            RecyclerView.ViewHolder ad = emo.findViewHolderForAdapterPosition(1);
            ArrayList<View> views = new ArrayList<>();
            if (ad != null) ad.itemView.findViewsWithText(views, "Ad", View.FIND_VIEWS_WITH_TEXT);
            return views.size() == 1;
        });
        // the ad's "×": its tile goes with it
        ArrayList<View> close = new ArrayList<>();
        emo.findViewHolderForAdapterPosition(1).itemView.findViewsWithText(close, "×", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
        // Closing the ad removes its row, so 12 becomes 11.
        assertEquals(11, rows(emo).list.size());
    }

    @Test
    public void aVipUserSeesNoAdTiles() throws Exception {
        LoginSession.init(RuntimeEnvironment.getApplication());
        // Writes a flag and a stored reply with vip true into the session preferences before the
        // activity starts, so the app reads the user as VIP from the start.
        LoginSession.prefsEditor.putBoolean("df_tg_E_G3_H34-DF-G", true)
                .putString("dg-35fd354g453y45uth--", "{\"data\":{\"vip\":true}}").commit();
        open();
        // Only the 10 templates, with no ad rows.
        assertEquals(10, rows(list()).list.size());
        assertFalse(rows(list()).list.contains(null));
    }

    @Test
    public void tappingATileOpensThePickerAndThePictureOpensTheEditorOnTheTemplate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The picker needs these permissions to list images. The provider registered under "media"
        // lets the MediaStore insert below resolve.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/a.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        values.put("_data", picture.getPath());
        values.put("mime_type", "image/png");
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The album cache is a static singleton; clearing it makes the picker read the media store
        // afresh rather than reuse albums from an earlier test.
        AlbumCache.SingletonHolder.instance.albums.clear();
        open();

        list().findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a template configures the picker for a single picture.
        assertEquals(1, SelectorManager.SingletonHolder.instance.callback.getMaxSelectCount());
        // Builds the picker from the intent the tab's activity started, since Robolectric records
        // started activities but does not launch them.
        SelectorActivity picker = Robolectric.buildActivity(SelectorActivity.class,
                shadowOf(fragment.activity).getNextStartedActivity()).setup().get();
        waitFor(() -> !picker.getSupportFragmentManager().getFragments().isEmpty()
                && ((SelectorImageVideoFragment) picker.getSupportFragmentManager().getFragments().get(0)).refreshLayout.getRecyclerView()
                .findViewHolderForAdapterPosition(0) != null);
        ((SelectorImageVideoFragment) picker.getSupportFragmentManager().getFragments().get(0)).refreshLayout.getRecyclerView()
                .findViewHolderForAdapterPosition(0).itemView.findViewById(com.cy.androidalbumniubility.R.id.iv_check).performClick();

        // Checking the picture is enough for the editor to be started; there is no separate
        // confirm step.
        Intent editor = shadowOf(fragment.activity).getNextStartedActivity();
        assertEquals(PictureEditMainActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(picture.getPath(), editor.getStringExtra("INTENT_KEY_PIC_PATH"));
        TextResolver template = (TextResolver) editor.getSerializableExtra("dfsdf45fgdfgdfgrdg");
        assertEquals("表情", template.key);
        assertEquals("贴纸-可爱", template.getRecord("表情").title);
        assertEquals("贴纸-可爱1", template.getRecord("表情").subtitle);
        // the editor opens on the template's page
        PictureEditMainActivity opened = Robolectric.buildActivity(PictureEditMainActivity.class, editor).setup().get();
        // Looks up the tab model of the page the editor's pager shows.
        Object page = opened.editor.pageAdapter.list.get(opened.editor.viewPager.getCurrentItem());
        assertEquals("表情", opened.getString(((FilterModels.FilterTabItem) page).titleRes));
    }

    @Test
    public void aLoadMoreThatFailsLoadsItsPageAtTheNextScrollToTheBottom() throws Exception {
        open();
        RecyclerView list = list();
        ShimmerLayoutSimple shimmer = page(subTabs()).findViewById(R.id.ShimmerLayoutSimple);
        // With the server stopped, the load-more request fails; the loading flag going false marks
        // that the attempt has ended.
        server.stop();  // the backend unreachable
        list.scrollBy(0, 100000);
        waitFor(() -> !shimmer.staggeredLoadMoreHolder.loading);
        assertEquals(12, rows(list).list.size());

        // Restarts on the same port and data; reassigning the field lets the @After method stop
        // this instance.
        server = BackendServer.start(BackendServer.PORT, dir);
        // Moving up slightly first makes the next scroll reach the bottom again, which requests
        // the failed page once more.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        waitFor(() -> rows(list).list.size() == 14);
    }

    @Test
    public void aListThatFailsShowsRetryAndRetryLoadsIt() throws Exception {
        Path emo = dir.resolve("emo_list.json");
        String list = Files.readString(emo);
        // Corrupts the copied list file before the tab opens, so its first load fails to parse.
        Files.writeString(emo, "broken");
        open();
        waitFor(() -> page(fragment.pager) != null && page(subTabs()) != null);
        ShimmerLayoutSimple shimmer = page(subTabs()).findViewById(R.id.ShimmerLayoutSimple);
        // Waits until the empty view shows its failure text.
        waitFor(() -> shimmer.emptyText.getText().toString().equals("加载失败，点击重试"));

        Files.writeString(emo, list);
        // Once the file is restored, a tap on the empty view retries; list() then waits for the 12
        // rows.
        shimmer.performClick();
        assertEquals(12, rows(list()).list.size());
        assertEquals(View.GONE, shimmer.getVisibility());
    }
}
