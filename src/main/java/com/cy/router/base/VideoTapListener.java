/*
 * Tells single taps from double taps on a video view by the time since the previous tap, kept in a
 * shared TapState.
 */
package com.cy.router.base;

import android.view.View;

import com.cy.library_media.view.SimpleVideoView;

public class VideoTapListener implements View.OnClickListener {
    public final TapState tapState;

    public VideoTapListener(TapState tapState) {
        this.tapState = tapState;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        TapState state = tapState;
        // A second tap within 300 ms toggles playback; a single tap toggles the controls
        if (currentTimeMillis - state.lastTapTime <= 300L) {
            state.lastTapTime = currentTimeMillis;
            // The state must be a SimpleVideoView.VideoTapState, or this cast throws.
            SimpleVideoView videoView = ((SimpleVideoView.VideoTapState) state).videoView;
            if (videoView.videoPlayer.isPlaying()) {
                videoView.videoPlayer.pause();
                // pausedByUser and the fullscreen selector record a pause the user chose; the
                // start branch below clears both.
                videoView.pausedByUser = true;
                videoView.fullscreenSelector.setChecked(true);
                videoView.selectorChecked = true;
                return;
            }
            videoView.videoPlayer.start();
            videoView.pausedByUser = false;
            videoView.fullscreenSelector.setChecked(false);
            videoView.selectorChecked = false;
            return;
        }
        state.lastTapTime = currentTimeMillis;
        SimpleVideoView videoView = ((SimpleVideoView.VideoTapState) state).videoView;
        videoView.setControlsVisible(!videoView.controlsVisible);
    }
}
