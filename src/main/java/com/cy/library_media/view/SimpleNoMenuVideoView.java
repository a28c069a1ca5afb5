/*
 * A ScaleFrameLayout holding one full-size TextureView that a VideoPlayerImpl renders into, with
 * no control menu. The player is created first, and its size callback later resizes the
 * TextureView to the video's aspect ratio within the screen. The TextureView's listener wraps each
 * new SurfaceTexture in a Surface for the player and releases that Surface when the texture goes
 * away.
 */
package com.cy.library_media.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cy.androidview.ScaleFrameLayout;
import com.cy.router.utils.DensityUtil;

import player.VideoPlayer;
import player.VideoPlayerImpl;

public class SimpleNoMenuVideoView extends ScaleFrameLayout {

    public SimpleNoMenuVideoView(@NonNull Context context) {
        this(context, null);
    }

    public VideoPlayer videoPlayer;

    public VideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public void setVideoPlayer(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    public final TextureView textureView;

    private Surface playerSurface;

    public SimpleNoMenuVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The listener reads textureView, which is assigned only further down, so
        // onVideoSizeChanged must not run before this constructor finishes.
        setVideoPlayer(new VideoPlayerImpl(context, new VideoPlayer.PlayerListener() {
            @Override
            public void onProgress(long imediaPlayer, long playerTime) {

            }

            @Override
            public void onVideoSizeChanged(int vWidth, int vHeight) {
                View rootView = textureView;
                // The cast expects the FrameLayout.LayoutParams passed to addView at the end of
                // the constructor; that object is edited in place.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)rootView.getLayoutParams();
                layoutParams.width = DensityUtil.getDisplayMetrics(getContext()).widthPixels; // 手机宽度
                // Fits the full screen width and keeps the aspect ratio: a 1080 px wide screen and
                // a 1920x1080 video give 1080 * 1080 / 1920 = 607.5, truncated to 607.
                layoutParams.height = (int)(layoutParams.width * vHeight * 1.0f/vWidth);
                // 如果视频比手机的高度还大，则调整一下
                int screenHeight = DensityUtil.getDisplayMetrics(getContext()).heightPixels;
                // If the platform has no such dimen, getIdentifier returns 0 and
                // getDimensionPixelSize throws Resources.NotFoundException.
                int statusBarHeight = getContext().getResources().getDimensionPixelSize(getContext().getResources().getIdentifier("status_bar_height", "dimen", "android"));
                int navigationBarHeight = getContext().getResources().getDimensionPixelSize(getContext().getResources().getIdentifier("navigation_bar_height", "dimen", "android"));
                screenHeight = screenHeight - statusBarHeight;
                screenHeight = screenHeight - navigationBarHeight;

                // Example: a 720x1600 video on a 1080 px wide screen wants 2400 px; with 2340 px
                // of screen height minus 63 and 126 for the bars the limit is 2151, so height
                // becomes 2151 and width 2151 * 720 / 1600 = 967.
                if (layoutParams.height > screenHeight) {
                    layoutParams.height = screenHeight;
                    layoutParams.width = (int)(layoutParams.height * vWidth * 1.0f / vHeight);
                }
                // Editing the params object does not relayout by itself; requestLayout makes the
                // new size take effect.
                rootView.requestLayout(); // 重新布局一下子
            }
        }));

        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                // The Surface is kept in a field so onSurfaceTextureDestroyed releases the same
                // object the player was given.
                playerSurface = new Surface(surface);
                videoPlayer.setSurface(playerSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                // The player's Surface is released here, and true lets the TextureView release the
                // SurfaceTexture.
                if (playerSurface != null) {
                    playerSurface.release();
                    playerSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

            }
        });
        FrameLayout.LayoutParams tvLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        tvLayoutParams.gravity = Gravity.CENTER;
        addView(textureView, tvLayoutParams);
    }

}
