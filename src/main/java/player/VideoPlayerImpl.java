/*
 * Wraps one MediaPlayer and forwards its size, prepared and error events to the listener. start
 * posts a main-thread task that reports position and duration and reposts itself every 500 ms only
 * while the player is playing, so the reports stop on their own after pause or completion. release
 * cancels that task before freeing the player. Fullscreen only asks an Activity context for
 * landscape or portrait.
 */
package player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

/**
 * VideoPlayer on Android's MediaPlayer: reports progress every half second while playing, and
 * fullscreen turns the activity to landscape.
 */
public class VideoPlayerImpl implements VideoPlayer {
    public final Context context;
    public final PlayerListener listener;
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // Once the player is not playing, the task stops rescheduling itself, and start must
            // post it again.
            if (mediaPlayer.isPlaying()) {
                listener.onProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
                handler.postDelayed(this, 500);
            }
        }
    };

    public VideoPlayerImpl(Context context, PlayerListener listener) {
        this.context = context;
        this.listener = listener;
        mediaPlayer.setOnVideoSizeChangedListener((player, width, height) -> listener.onVideoSizeChanged(width, height));
        // Reaching the prepared state is taken to mean the format is playable.
        mediaPlayer.setOnPreparedListener(player -> listener.onFormatSupported());
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            listener.onFormatUnsupported();
            // Returning true marks the error as handled, so MediaPlayer does not go on to call an
            // OnCompletionListener.
            return true;
        });
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer.getVideoHeight();
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void start() {
        mediaPlayer.start();
        // Removing any pending run first keeps repeated start calls from running two report loops.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    @Override
    public void pause() {
        // Pauses only while playing, so calling it when stopped or already paused does nothing.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void release() {
        // Cancelled first so that a queued report cannot touch the released player.
        handler.removeCallbacks(progressTask);
        mediaPlayer.release();
    }

    @Override
    public void seekTo(int position) {
        mediaPlayer.seekTo(position);
    }

    @Override
    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void enterFullscreen() {
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void exitFullscreen() {
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
