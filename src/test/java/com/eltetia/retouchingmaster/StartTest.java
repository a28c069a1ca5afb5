/*
 * Tests the launch of MainActivity2 under the application the manifest names, against the stub
 * backend. start starts the server if needed, optionally stores consent, sets up the activity and
 * idles the main looper. waitFor polls with a 10 s deadline, idling the looper, and asserts the
 * condition at the end. tearDown stops the server and clears the static preferences, the loader
 * thread and the update flag. Tests cover the consent dialog, tab switching and recreation, the
 * edit pickers, the stored-login check at start and the update offer.
 */
package com.eltetia.retouchingmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.album.picker.SelectorManager;
import backend.BackendServer;
import com.cy.androidalbumniubility.selector.SelectorActivity;
import com.cy.router.base.ApkUpdater;
import com.cy.router.dialog.DialogAPKUpdate;
import com.cy.router.dialog.DialogLicense;
import com.cy.router.utils.PreferenceHelper;
import com.eltetia.library_login_share.LoginSession;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import resource.ResourceLoader;

/** The start as RunApp makes it: MyApplication from the manifest, then the launcher, with the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * A per-test directory used as the backend data root in the update test.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private ActivityController<MainActivity2> controller;

    @After
    public void tearDown() {
        // server stays null in tests that never started one.
        if (server != null) server.stop();
        // the next test is a new process
        PreferenceHelper.preferences = null;
        ResourceLoader.Holder.INSTANCE.loadThread = null;
        ApkUpdater.inProgress = false;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each pass sleeps 10 ms and runs posted main-looper work. The loop ends early once the
        // condition holds, and the assertion fails if it still does not hold after 10 s.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private MainActivity2 start(boolean consented) throws Exception {
        // The server is started only if the test has not started its own, as the update test does
        // with its own data directory.
        if (server == null) server = BackendServer.start(BackendServer.PORT, Paths.get("stubs/server/data"));
        // When consented, true is stored under this preference key before launch. commit writes it
        // synchronously, so setup sees it.
        if (consented) PreferenceHelper.editor.putBoolean("dfd-r-4-f-g-45--h-fg-h4-", true).commit();
        controller = Robolectric.buildActivity(MainActivity2.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void firstStartAsksForConsentAndCancelCloses() throws Exception {
        MainActivity2 activity = start(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogLicense && dialog.isShowing());
        // Before consent no edit fragment exists.
        assertNull(activity.editFragment);
        dialog.findViewById(com.cy.router.R.id.tv_cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void acceptedConsentShowsTheEditTabWithoutUpdateAndIsRemembered() throws Exception {
        MainActivity2 activity = start(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.cy.router.R.id.tv_confirm).performClick();
        // Idling after the confirm lets the tabs build.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.editFragment.isVisible());
        assertSame(activity.editFragment, activity.getSupportFragmentManager().findFragmentByTag("EditFragment"));
        // the backend's version is this one: no update dialog
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A second launch shows no new dialog, so the latest dialog is still the confirmed license
        // one: consent was kept.
        MainActivity2 again = Robolectric.buildActivity(MainActivity2.class).setup().get();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(again.editFragment.isVisible());
    }

    @Test
    public void eachTabShowsItsFragmentAndRecreationKeepsIt() throws Exception {
        MainActivity2 activity = start(true);
        activity.findViewById(R.id.layout_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.myFragment.isVisible() && activity.editFragment.isHidden());
        // The selected tab's label is black and the others gray.
        assertEquals(Color.BLACK, activity.myText.getCurrentTextColor());
        assertEquals(app.getColor(com.cy.router.R.color.gray_8E8D93), activity.draftText.getCurrentTextColor());
        activity.findViewById(R.id.layout_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.templateFragment.isVisible() && activity.myFragment.isHidden());
        activity.findViewById(R.id.layout_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returning to the tab reuses the fragment registered under its tag.
        assertSame(activity.myFragment, activity.getSupportFragmentManager().findFragmentByTag("MyFragment"));
        // Recreation keeps the my tab selected and its label black.
        MainActivity2 recreated = controller.recreate().get();
        assertTrue(recreated.myFragment.isVisible() && recreated.templateFragment.isHidden());
        assertEquals(Color.BLACK, recreated.myText.getCurrentTextColor());
    }

    @Test
    public void theEditTilesAndButtonOpenTheirPickers() throws Exception {
        MainActivity2 activity = start(true);
        RecyclerView grid = activity.editFragment.getView().findViewById(R.id.VerticalGridRecyclerView);
        // The first three pickers belong to grid positions 0 to 2 and the fourth to the floating
        // action button. Each click sets the selector's callback type and starts SelectorActivity.
        Class<?>[] pickers = {LongCropPickListener.class, CompressPickListener.class, FormatPickListener.class, PicEditPickListener.class};
        for (int i = 0; i < pickers.length; i++) {
            View tile = i < 3 ? grid.findViewHolderForAdapterPosition(i).itemView : activity.findViewById(R.id.FloatingActionButton);
            tile.performClick();
            assertEquals(pickers[i], SelectorManager.SingletonHolder.instance.callback.getClass());
            assertEquals(SelectorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aStoredLoginIsCheckedAtStart() throws Exception {
        // This test skips start and sets up the server and stored preferences itself. The stored
        // entries are a true flag, a user record with objectId "gone" and token "old", and
        // loginType 1.
        server = BackendServer.start(BackendServer.PORT, Paths.get("stubs/server/data"));
        // a login of an earlier run whose token the backend no longer knows
        PreferenceHelper.editor.putBoolean("df_tg_E_G3_H34-DF-G", true)
                .putString("dg-35fd354g453y45uth--", "{\"data\":{\"objectId\":\"gone\",\"token\":\"old\"}}")
                .putString("d4-fg04tg-fg-fg-h-h4", "{\"loginType\":1}").commit();
        app.onCreate(); // the next start
        // The startup check against the backend must drop the stored login and show the
        // multi_login toast.
        waitFor(() -> !LoginSession.isLoggedIn());
        assertEquals(app.getString(com.eltetia.library_login_share.R.string.multi_login), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerVersionIsOfferedAndConfirmInstallsIt() throws Exception {
        // Builds a private backend data dir holding an apk file that starts with the bytes 'P',
        // 'K', 3, 4. It also holds the stub update JSON with versionCode 2, homeShow true, content
        // "v2" and a url under {base}files/app.apk. Each replace matches the stub file's exact
        // spacing; unmatched text is left as is.
        Path dir = data.getRoot().toPath();
        Files.createDirectories(dir.resolve("files"));
        Files.write(dir.resolve("files/app.apk"), new byte[] {'P', 'K', 3, 4});
        Files.writeString(dir.resolve("apk_update.json"), Files.readString(Paths.get("stubs/server/data/apk_update.json"))
                .replace("\"versionCode\": 1", "\"versionCode\": 2").replace("\"homeShow\": false", "\"homeShow\": true")
                .replace("\"content\": \"\"", "\"content\": \"v2\"").replace("\"url\": \"\"", "\"url\": \"{base}files/app.apk\""));
        server = BackendServer.start(BackendServer.PORT, dir);
        MainActivity2 activity = start(true);
        // The update dialog appears without any tap, because homeShow is true and the version is
        // newer.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogAPKUpdate);
        DialogAPKUpdate dialog = (DialogAPKUpdate) ShadowDialog.getLatestDialog();
        assertEquals("v2", dialog.contentText.getText().toString());
        dialog.findViewById(com.cy.router.R.id.tv_confirm).performClick();
        // Confirming downloads the apk and starts an install intent with the package-archive type.
        // Its data URI's authority is the package name plus ".fileprovider".
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(app.getPackageName() + ".fileprovider", install.getData().getAuthority());
        // The dialog is dismissed once the install intent is started.
        assertFalse(dialog.isShowing());
    }
}
