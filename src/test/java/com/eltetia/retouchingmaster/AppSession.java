/*
 * Runs one app session: builds the activity named by the app.activity property with an intent
 * carrying a picture path, then sets it up and idles the main looper. If a dialog is showing it
 * prints its view tree and confirms it when it is the license dialog, so a first start gets past
 * the terms. It then prints the activity's view tree and, when app.screenshot is set, writes a PNG
 * of the decor view there. Finally the activity is paused, stopped and destroyed. Output lines
 * start with [RunApp] and share stdout with android.util.Log via ShadowLog.
 */
package com.eltetia.retouchingmaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** One app session in a Robolectric sandbox; started by RunApp, not by surefire. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSession {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out; // android.util.Log goes to stdout
        // The named class must be an Activity subclass; asSubclass throws ClassCastException
        // otherwise.
        Class<? extends Activity> cls = Class.forName(System.getProperty("app.activity")).asSubclass(Activity.class);
        // a picture screen gets the picture as the app's picker hands it on
        android.content.Intent intent = new android.content.Intent().putExtra("INTENT_KEY_PIC_PATH", new File("src/main/res/drawable/default_pic.png").getAbsolutePath());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        Activity activity = controller.get();
        // Idling runs work posted during setup, such as dialogs shown from a post, before the
        // dialog check below.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be null or already dismissed, and only a showing one is dumped.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("[RunApp] dialog " + dialog.getClass().getName());
            dump(dialog.getWindow().getDecorView(), activity.getResources(), 0);
            // The dialog is recognised by class name string, not by type.
            if (dialog.getClass().getName().equals("com.cy.router.dialog.DialogLicense")) {
                // a first start: the user agrees to the terms
                System.out.println("[RunApp] tapping tv_confirm");
                dialog.findViewById(com.cy.router.R.id.tv_confirm).performClick();
                // Idling after the confirm lets the screen that consent unlocks build before the
                // activity's tree is dumped.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }

        System.out.println("[RunApp] running " + activity.getClass().getName()
                + " in " + activity.getApplication().getClass().getName());
        View decor = activity.getWindow().getDecorView();
        dump(decor, activity.getResources(), 0);

        // An empty default means no screenshot is taken.
        String shot = System.getProperty("app.screenshot", "");
        if (!shot.isEmpty()) {
            // The bitmap takes the decor's laid-out size. Bitmap.createBitmap throws if either
            // side is 0.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File file = new File(shot).getAbsoluteFile();
            // Missing parent directories are created, and mkdirs' result is ignored.
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[RunApp] screenshot " + file);
        }
        controller.pause().stop().destroy();
    }

    /**
     * Prints one line per view, indented two spaces per depth level, and recurses depth-first
     * through ViewGroup children. A line has the simple class name, the id in 8-digit hex (255
     * prints as id=0x000000ff) with its resource entry name when it resolves, a gone or invisible
     * marker, and a TextView's text in quotes.
     */
    private static void dump(View v, Resources r, int depth) {
        StringBuilder sb = new StringBuilder("[RunApp] ");
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            sb.append(String.format(" id=0x%08x", v.getId()));
            try {
                sb.append(" (").append(r.getResourceEntryName(v.getId())).append(')');
            } catch (Resources.NotFoundException ignored) {
                // a framework-generated id
            }
        }
        if (v.getVisibility() != View.VISIBLE) sb.append(v.getVisibility() == View.GONE ? " gone" : " invisible");
        if (v instanceof TextView) sb.append(" text=\"").append(((TextView) v).getText()).append('"');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), r, depth + 1);
        }
    }
}
