package task;

import com.cy.library_media.view.SimpleVideoView;
import com.cy.router.utils.ThreadUtils;

import java.util.TimerTask;

/**
 * Hides the video view's control menu when its countdown ends; the timer thread hands the work to
 * the main thread.
 */
public final class HideControlsTask extends TimerTask {
    public final SimpleVideoView videoView;

    public HideControlsTask(SimpleVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void run() {
        ThreadUtils.postToMain(() -> videoView.setControlsVisible(false));
    }
}
