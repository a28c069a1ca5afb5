/*
 * Checks that ClickAction drops a click arriving within MIN_INTERVAL of the last accepted one;
 * time is advanced by idling Robolectric's main looper.
 */
package click;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClickActionTest {
    @Test
    public void aSecondClickWithinTheIntervalIsDropped() {
        int[] clicks = {0};
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new ClickAction(null) {
            @Override
            public void onClick() {
                clicks[0]++;
            }
        });
        view.performClick();
        // One millisecond short of the interval, so the second click is dropped.
        ShadowLooper.idleMainLooper(ClickAction.MIN_INTERVAL - 1, TimeUnit.MILLISECONDS);
        view.performClick();
        assertEquals(1, clicks[0]);
        // Exactly MIN_INTERVAL has now passed since the first click, so the third one is accepted.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        view.performClick();
        assertEquals(2, clicks[0]);
    }
}
