package click;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores a second click coming within {@link #MIN_INTERVAL} ms of the last
 * one it passed on, so a double tap opens a screen or starts a task only once.
 */
public abstract class ClickAction implements View.OnClickListener {
    public static final long MIN_INTERVAL = 500L;
    public long lastClickTime = -MIN_INTERVAL;

    /**
     * @param owner the screen or holder the click belongs to; subclasses keep what they need
     */
    public ClickAction(Object owner) {
    }

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onClick();
    }

    /**
     * The click, at most once per interval.
     */
    public abstract void onClick();
}
