package player;

import android.view.Surface;

/**
 * What SimpleVideoView asks of its player; the listener hears progress, size and whether the
 * format can be played (a view without a format notice leaves those two out).
 */
public interface VideoPlayer {
    interface PlayerListener {
        void onProgress(long position, long duration);

        void onVideoSizeChanged(int width, int height);

        default void onFormatUnsupported() {
        }

        default void onFormatSupported() {
        }
    }

    int getVideoWidth();

    int getVideoHeight();

    void setSurface(Surface surface);

    void start();

    void pause();

    void release();

    void seekTo(int position);

    int getDuration();

    boolean isPlaying();

    void enterFullscreen();

    void exitFullscreen();
}
