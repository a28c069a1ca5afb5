/*
 * Builds the custom views straight on the application context and records each listener callback
 * as a string in events. Each test then compares the whole sequence, so both a missing call and an
 * extra call fail. The seek bar cases lay the bars out at 218 px wide and feed single-pointer
 * touches at y 10. The last test inflates the loading view under a StatusBarView in an
 * edge-to-edge activity.
 */
package com.cy.androidview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

import com.cy.androidview.loadingview.FourCircleLoadingView;
import com.cy.androidview.selectorview.CheckBoxSelector;
import com.cy.androidview.selectorview.ImageViewSelector;
import com.cy.androidview.selectorview.TextViewSelector;
import com.cy.router.R;
import com.cy.seekbarniubility.SeekBarGradient;
import com.cy.seekbarniubility.SeekBarSimple;
import com.cy.switchbuttonniubility.SimpleSwitchButton;
import com.cy.translucentparent.StatusBarView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The maker's views: switch, seek bars, selectors, loading view and status bar view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WidgetsTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty list.
     */
    final List<String> events = new ArrayList<>();

    @Test
    public void switchTellsUserChangesFromCodeChanges() {
        SimpleSwitchButton button = new SimpleSwitchButton(context, null);
        button.setOnCheckedChangeListener((b, checked, fromUser) -> events.add(checked + "/" + fromUser));
        button.setChecked(true);
        // Setting the same value again produces no event, and the click then reports false/true as
        // a user change.
        button.setChecked(true);
        button.performClick();
        assertEquals(List.of("true/false", "false/true"), events);
    }

    static void touch(View view, int action, float x) {
        // Down time and event time are both 0, the y is fixed at 10 and no meta keys are pressed.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
    }

    @Test
    public void seekBarMapsTouchToProgressAndNotifies() {
        SeekBarSimple bar = new SeekBarSimple(context, null);
        new FrameLayout(context).addView(bar);
        bar.layout(0, 0, 218, 20); // the bar runs from 9 to 209 (touch radius 9dp at density 1)
        bar.setOnSeekBarChangeListener(new SeekBarSimple.OnSeekBarChangeListener() {
            @Override public void onStartTrackingTouch() { events.add("start"); }
            @Override public void onProgressChanged(int progress) { events.add("" + progress); }
            @Override public void onStopTrackingTouch(int progress) { events.add("stop " + progress); }
        });
        // setProgress notifies too, which is why 30 comes first in the expected list.
        bar.setProgress(30);
        // On the 9 to 209 track, x 109 gives (109 - 9) / 200 = 50; -40 clamps to 0 and 500 clamps
        // to 100.
        touch(bar, MotionEvent.ACTION_DOWN, 109);
        touch(bar, MotionEvent.ACTION_MOVE, -40);
        touch(bar, MotionEvent.ACTION_MOVE, 500);
        touch(bar, MotionEvent.ACTION_UP, 500);
        assertEquals(List.of("30", "start", "50", "0", "100", "stop 100"), events);

        SeekBarGradient gradient = new SeekBarGradient(context, null);
        new FrameLayout(context).addView(gradient);
        gradient.layout(0, 0, 218, 20);
        gradient.setOnSeekBarChangeListener(new SeekBarGradient.OnProgressListener() {
            @Override public void onProgress(int progress) { events.add("progress " + progress); }
            @Override public void onRelease() { events.add("release"); }
        });
        // With the same 9 to 209 track, x 59 gives (59 - 9) / 200 = 25.
        touch(gradient, MotionEvent.ACTION_DOWN, 59);
        touch(gradient, MotionEvent.ACTION_UP, 59);
        // The first six events belong to the first bar, so the check starts at index 6.
        assertEquals(List.of("progress 25", "release"), events.subList(6, 8));
    }

    @Test
    public void selectorsToggleOnClick() {
        ImageViewSelector image = new ImageViewSelector(context);
        image.setOnCheckedChangeListener((selector, checked) -> events.add("image " + checked));
        image.performClick();
        // A click sets the checked field and adds state_checked to the drawable state;
        // setChecked(false) removes it again.
        assertTrue(image.checked);
        assertTrue(contains(image.getDrawableState(), android.R.attr.state_checked));
        image.setChecked(false);
        assertFalse(contains(image.getDrawableState(), android.R.attr.state_checked));

        TextViewSelector text = new TextViewSelector(context, null);
        text.setOnCheckedChangeListener(checked -> events.add("text " + checked));
        text.performClick();
        // A change made from code still notifies this selector, giving "text false".
        text.setChecked(false);

        CheckBoxSelector box = new CheckBoxSelector(context, null);
        box.setSelectorOnCheckedChangeListener((b, checked) -> events.add("box " + checked));
        // setChecked from code notifies the box with true, and the click then flips it to false.
        box.setChecked(true);
        box.performClick();
        assertEquals(List.of("image true", "text true", "text false", "box true", "box false"), events);
    }

    static boolean contains(int[] state, int attr) {
        for (int s : state) if (s == attr) return true;
        return false;
    }

    @Test
    public void loadingViewInflatesAndAnimatesWhileShownUnderAStatusBarOfItsHeight() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        EdgeToEdge.enable(activity); // as BaseActivity does
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        StatusBarView statusBar = new StatusBarView(activity);
        root.addView(statusBar);
        View loading = activity.getLayoutInflater().inflate(R.layout.dialog_loading, root, false);
        root.addView(loading);
        activity.setContentView(root);
        FourCircleLoadingView loader = loading.findViewById(R.id.FourCircleLoadingView);
        // The animator runs as soon as the view is inflated and shown, and hiding the view stops
        // it.
        assertTrue(loader.animator.isStarted());
        loader.setVisibility(View.GONE);
        assertFalse(loader.animator.isStarted());

        ShadowLooper.idleMainLooper(); // the window insets arrive

        // Reads the platform's status_bar_height dimension. Both the view's height field and its
        // measured height must equal that value.
        int statusBarHeight = activity.getResources().getDimensionPixelSize(
                activity.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        assertArrayEquals(new int[]{statusBarHeight, statusBarHeight}, new int[]{statusBar.height, statusBar.getMeasuredHeight()});
    }
}
