/*
 * Drives the long-crop flow: an EditFragment is added to a plain activity, PickerTest's seeded
 * album opens the picker with a LongCropPickListener, and two pictures are ticked. Confirming must
 * keep the picker open, record the first path and start PictureCutActivity, which then loads a
 * cache copy of that picture.
 */
package com.cy.androidalbumniubility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.cy.androidalbumniubility.selector.SelectorActivity;
import com.eltetia.retouchingmaster.EditFragment;
import com.eltetia.retouchingmaster.LongCropPickListener;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.album.picker.SelectorManager;

/** The edit tab's long-crop tile, called as EditFragment calls it, on PickerTest's seeded album. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LongCropTest {
    /**
     * PickerTest is used only as a helper here, so its setUp has to be called by hand.
     */
    private final PickerTest album = new PickerTest();

    @Before
    public void setUp() throws Exception {
        album.setUp();
    }

    @Test
    public void twoPicturesTickedAndConfirmedReachTheCrop() throws Exception {
        AppCompatActivity tab = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EditFragment edit = new EditFragment();
        // commitNow attaches the fragment at once, before edit.activity is read.
        tab.getSupportFragmentManager().beginTransaction().add(edit, "edit").commitNow();
        SelectorActivity picker = album.open(edit.activity, new LongCropPickListener(edit), 3);
        // Rows 0 and 2 of the grid are ticked, skipping row 1.
        PickerTest.row(PickerTest.grid(picker), 0, R.id.iv_check).performClick();
        PickerTest.row(PickerTest.grid(picker), 2, R.id.iv_check).performClick();
        picker.completeView.performClick();
        assertFalse(picker.isFinishing());
        String first = new File(album.camera, "a.png").getPath();
        // The selector's title holds the first picked path, a.png in the camera folder.
        assertEquals(first, SelectorManager.SingletonHolder.instance.pathSelector.getTitle());
        Intent crop = shadowOf(tab).getNextStartedActivity();
        assertEquals(PictureCutActivity.class.getName(), crop.getComponent().getClassName());
        PictureCutActivity cut = Robolectric.buildActivity(PictureCutActivity.class, crop).setup().get();
        // The crop view's file is set later, so the test waits for it.
        PickerTest.waitFor(() -> cut.cropView.f != null);
        // The crop works on a cache copy named after the source file with ".webp" appended.
        assertEquals(new File(cut.getCacheDir(), "a.png.webp").getPath(), cut.cropView.f.getPath());
    }
}
