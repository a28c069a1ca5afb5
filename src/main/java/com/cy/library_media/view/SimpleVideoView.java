/*
 * A video view layered from bottom to top as cover image, TextureView, format-restriction panel
 * and an inflated control menu, with a VideoPlayerImpl drawing into the TextureView. Player
 * callbacks update the menu's time labels and seek bar, show or hide the restriction panel and
 * resize the video area; orientation changes resize it again and swap in a portrait or landscape
 * menu. Menu fields are rebound on every setViewGroupMenu call, so state that must survive a swap,
 * such as selectorChecked and controlsVisible, lives in this class. Shown controls get a
 * HideControlsTask scheduled on a java.util.Timer after 4 seconds, which seek drags restart.
 */
package com.cy.library_media.view;

import app.stats.TimeFormat;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cy.androidview.ScaleFrameLayout;
import com.cy.androidview.selectorview.ImageViewSelector;
import com.cy.library_media.R;
import com.cy.router.base.VideoTapListener;
import com.cy.router.base.TapState;
import com.cy.router.utils.DensityUtil;
import com.cy.seekbarniubility.SeekBarSimple;

import player.VideoPlayer;
import player.VideoPlayerImpl;
import task.HideControlsTask;

import java.util.Timer;

public class SimpleVideoView extends ScaleFrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public VideoPlayer videoPlayer;
    /**
     * Points at the currently inflated menu; fullscreenSelector, settingButton, seekBar,
     * timePlayedView and durationView are all looked up inside it and change with it.
     */
    public ViewGroup menuView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy of the fullscreen toggle, kept here because re-inflating the menu creates a new,
     * unchecked selector.
     */
    public boolean selectorChecked = false;
    /**
     * Whether the menu was last shown; onConfigurationChanged reapplies it to the freshly inflated
     * menu.
     */
    public boolean controlsVisible = false;
    public final ViewGroup restrictionView;
    /**
     * When true, setControlsVisible does nothing, neither showing nor hiding the menu.
     */
    public boolean noMenu = false;
    /**
     * timer and hideTask together form the single pending hide countdown; both are null when none
     * is scheduled.
     */
    public Timer timer;
    public ImageViewSelector fullscreenSelector;
    public ImageView settingButton;
    public HideControlsTask hideTask;
    public final ImageView coverView;
    public SeekBarSimple seekBar;
    public TextView timePlayedView;
    public TextView durationView;
    public final TextureView textureView;
    /**
     * Set when the user paused playback, so returning to the screen does not start it again.
     */
    public boolean pausedByUser;

    /**
     * The tap state VideoTapListener reads: when the last tap came and which view it was on.
     */
    public static class VideoTapState extends TapState {
        public SimpleVideoView videoView;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    public ImageView getIv_cover() {
        return coverView;
    } // getIv_cover END

    public VideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public void setVideoPlayer(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    public void setNoMenu(boolean noMenu) {
        this.noMenu = noMenu;
    }

    /**
     * A cancelled Timer cannot schedule again, so every restart builds a new one; nulling both
     * makes a repeat call a no-op.
     */
    public final void cancelTimers() {
        if (timer != null) timer.cancel();
        if (hideTask != null) hideTask.cancel();
        timer = null;
        hideTask = null;
    } // cancelTimers END

    public final void setControlsVisible(boolean v) {
        if (noMenu) return;
        if (v) {
            menuView.setVisibility(View.VISIBLE);
            controlsVisible = true;
            // Cancelling any earlier countdown first means each show restarts the full 4 s instead
            // of stacking tasks; the task then runs on the Timer's own thread, not the main
            // thread.
            cancelTimers();
            timer = new Timer();
            hideTask = new HideControlsTask(this);
            timer.schedule(hideTask, 4000); // 隐藏控制菜单的倒计时
        } else {
            // Cancelling before hiding keeps a pending task from firing after the menu is already
            // gone.
            cancelTimers();
            menuView.setVisibility(View.GONE);
            controlsVisible = false;
        }
    } // setControlsVisible方法END

    /**
     * view的大小重新设置更新
     *
     * @param vWidth          视频的宽度
     * @param vHeight         视频的高度
     * @param portraitOrLand false为横屏，反之true为竖屏
     */
    public final void updateVideoSize(int vWidth, int vHeight, boolean portraitOrLand) {
        // Zero or negative sizes return early and keep the current layout, which also keeps the
        // divisions below away from zero.
        if (vWidth <= 0 || vHeight <= 0) return;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        if (portraitOrLand) {
            layoutParams.width = DensityUtil.getDisplayMetrics(getContext()).widthPixels; // 手机宽度
            layoutParams.height = (int) (layoutParams.width * vHeight * 1.0f / vWidth);
            // 如果视频比手机的高度还大，则调整一下
            int screenHeight = DensityUtil.getDisplayMetrics(getContext()).heightPixels;
            int statusBarHeight = getContext().getResources().getDimensionPixelSize(getContext().getResources().getIdentifier("status_bar_height", "dimen", "android"));
            int navigationBarHeight = getContext().getResources().getDimensionPixelSize(getContext().getResources().getIdentifier("navigation_bar_height", "dimen", "android"));
            screenHeight = screenHeight - statusBarHeight;
            screenHeight = screenHeight - navigationBarHeight;

            // Example: a 1080x2160 video on a 1440 px wide screen wants 2880 px; with 3120 px of
            // screen height minus 84 and 168 for the bars the limit is 2868, so height becomes
            // 2868 and width 2868 * 1080 / 2160 = 1434.
            if (layoutParams.height > screenHeight) {
                layoutParams.height = screenHeight;
                layoutParams.width = (int) (layoutParams.height * vWidth * 1.0f / vHeight);
            }

        } else {
            // Landscape starts from the full screen height: 1080 px high and a 1920x1080 video
            // give width 1920, kept when under the width limit.
            layoutParams.height = DensityUtil.getDisplayMetrics(getContext()).heightPixels; // 手机高度
            layoutParams.width = (int) (layoutParams.height * vWidth * 1.0f / vHeight);
            // 如果视频比手机的宽度还大，则调整一下
            int screenWidth = DensityUtil.getDisplayMetrics(getContext()).widthPixels;
            int statusBarHeight = getContext().getResources().getDimensionPixelSize(getContext().getResources().getIdentifier("status_bar_height", "dimen", "android"));
            // Twice the status bar height comes off the width limit, e.g. 2340 - 2 * 63 = 2214; a
            // 2400x1000 video on a 1080 px high screen wants 2592 px and is cut to 2214 by 922.
            screenWidth = screenWidth - statusBarHeight * 2;

            if (layoutParams.width > screenWidth) {
                layoutParams.width = screenWidth;
                layoutParams.height = (int) (layoutParams.width * vHeight * 1.0f / vWidth);
            }
        }

        // Both views get the one params object, so cover and video share the same box.
        textureView.setLayoutParams(layoutParams);
        coverView.setLayoutParams(layoutParams);

    } // updateVideoSize方法END

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Orientations other than landscape and portrait match neither branch, so size and menu
        // stay as they were.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) { // 横屏的时候
            updateVideoSize(videoPlayer.getVideoWidth(), videoPlayer.getVideoHeight(), false);
            setViewGroupMenu(R.layout.simple_video_menu_land);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) { // 竖屏
            updateVideoSize(videoPlayer.getVideoWidth(), videoPlayer.getVideoHeight(), true);
            setViewGroupMenu(R.layout.simple_video_menu);
        }

        // The new menu starts hidden, so this restores the earlier visibility and, if shown,
        // restarts the 4 s countdown; it must follow setViewGroupMenu because menuView now points
        // at the new menu.
        setControlsVisible(controlsVisible);
        // 重新加载菜单后恢复按钮的选中状态
        fullscreenSelector.setChecked(selectorChecked);
    } // onConfigurationChanged方法END

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        event.getActionMasked();
        return super.onTouchEvent(event);
    }

    public void setCallbackUI(UICallback callbackUI) {

    } // setCallbackUI END

    public interface UICallback {

    } // UICallback接口END

    public SimpleVideoView(@NonNull Context context) {
        this(context, null);
    } // SimpleVideoView构造函数END

    public SimpleVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scaleEnabled = false;
        clickEnabled = true;

        // 警告窗口
        restrictionView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.format_restrictions, null, false);
        // The panel above was inflated with no parent, so its layout root's own layout_*
        // attributes are not applied; addView below supplies full-size centered params.
        restrictionView.setBackgroundColor(Color.BLACK);
        restrictionView.setVisibility(View.GONE);

        // These callbacks use settingButton, seekBar and the time views, which exist only after
        // setViewGroupMenu at the end of the constructor, so the player must not report before
        // then.
        setVideoPlayer(new VideoPlayerImpl(context, new VideoPlayer.PlayerListener() {
            @Override
            public void onFormatUnsupported() { // 显示格式限制
                restrictionView.setVisibility(View.VISIBLE);
                settingButton.setVisibility(View.GONE);
            }

            @Override
            public void onFormatSupported() { // 隐藏格式限制
                restrictionView.setVisibility(View.GONE);
                settingButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(long imediaPlayer, long playerTime) {
                // Both values are divided by 1000 before formatting, so 30999 becomes 30 whole
                // seconds; the bar gets a percentage, e.g. 30000 of 120000 gives 25.
                timePlayedView.setText(TimeFormat.formatSeconds(imediaPlayer/1000));
                seekBar.setProgress((int) (imediaPlayer * 1.0f / playerTime * 100));
                durationView.setText(TimeFormat.formatSeconds(playerTime/1000)); // 设置视频时间分钟
            }

            @Override
            public void onVideoSizeChanged(int vWidth, int vHeight) {
                // Always passes true, so size changes reported by the player use the portrait
                // sizing rules.
                updateVideoSize(vWidth, vHeight, true);
            }
        }));
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // Held by the listener so the Surface given to the player is the one released on
            // destroy.
            private Surface videoSurface;

            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                videoSurface = new Surface(surface);
                videoPlayer.setSurface(videoSurface);
            }// onSurfaceTextureAvailable END

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                if (videoSurface != null) videoSurface.release();
                videoSurface = null;
                // Returning true lets the TextureView release its SurfaceTexture itself.
                return true;
            }// onSurfaceTextureDestroyed END

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

            }
        }); // SurfaceTextureListener回调END

        FrameLayout.LayoutParams tvLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        tvLayoutParams.gravity = Gravity.CENTER;

        coverView = new ImageView(context); // 默认图
        coverView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        addView(coverView, tvLayoutParams); // 最底层
        addView(textureView, tvLayoutParams); // 第二层
        addView(restrictionView, tvLayoutParams); // 第三层

        // 监听屏幕的点击事情
        View.OnClickListener onClickListener = new VideoTapState() {
            {
                videoView = SimpleVideoView.this;
                listener = new VideoTapListener(this);
            }
        }.listener;
        // The anonymous VideoTapState above links itself to this view and builds a
        // VideoTapListener from itself in its initializer; only that listener is kept, installed
        // here as the view's click listener.
        setOnClickListener(onClickListener);
        // Added last, the menu sits above the three layers; this call also sets every menu field
        // the player callbacks use.
        setViewGroupMenu(R.layout.simple_video_menu);
    } // SimpleVideoView构造函数END

    /** 设置全面屏播放器中的UI menu */
    public void setViewGroupMenu(@LayoutRes int layoutId) {
        // Only one menu is attached at a time; the old one and its listeners are dropped.
        if (menuView != null) removeView(menuView);
        // Inflated without a parent and then added full-size, so it stacks on top of every earlier
        // child and stays hidden until setControlsVisible.
        menuView = (ViewGroup) LayoutInflater.from(getContext()).inflate(layoutId, null, false);
        menuView.setVisibility(View.GONE);
        addView(menuView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Every layout passed here must contain all the ids looked up below, or the following
        // calls throw NullPointerException.
        fullscreenSelector = menuView.findViewById(R.id.ImageViewSelector); // 全屏的状态按钮
        // selectorChecked is recorded here so onConfigurationChanged can restore the toggle on the
        // next menu.
        fullscreenSelector.setOnCheckedChangeListener((selector, isChecked) -> {
            if (isChecked) {
                selectorChecked = true;
                videoPlayer.enterFullscreen();
            } else {
                selectorChecked = false;
                videoPlayer.exitFullscreen();
            }
        });
        // 菜单按钮的点击不做处理
        View.OnClickListener onClickListener = view -> {
        };
        menuView.findViewById(R.id.iv_back).setOnClickListener(onClickListener);
        menuView.findViewById(R.id.fullscreen).setOnClickListener(onClickListener);
        menuView.findViewById(R.id.iv_detail).setOnClickListener(onClickListener);
        menuView.findViewById(R.id.iv_share).setOnClickListener(onClickListener);
        menuView.findViewById(R.id.iv_delete).setOnClickListener(onClickListener);
        settingButton = menuView.findViewById(R.id.iv_setting);
        settingButton.setOnClickListener(onClickListener);

        // 让SeekBar工作起来的代码
        seekBar = menuView.findViewById(R.id.SeekBarSimple);
        seekBar.setOnSeekBarChangeListener(new SeekBarSimple.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(int pos) { // 抬起手的拖动

            }

            @Override
            public void onStartTrackingTouch() { // 按下拖动
                // Pausing and cancelling the countdown keep the menu up, with playback stopped,
                // for the whole drag.
                videoPlayer.pause();
                cancelTimers(); // 手动拖动的时候设置
            }

            @Override
            public void onProgressChanged(int pos) { // 拖动快进
                // Only a drag seeks: playback moves the bar through setProgress too.
                if (!seekBar.touching) return;
                // pos is a percentage of the duration: with getDuration() of 200000 and pos 40
                // this seeks to 80000; each step then restarts the 4 s hide countdown.
                videoPlayer.seekTo((int)(videoPlayer.getDuration() * pos * 1.0f / 100));
                cancelTimers();
                timer = new Timer();
                hideTask = new HideControlsTask(SimpleVideoView.this);
                timer.schedule(hideTask, 4000);
            } // onProgressChanged END
        });
        timePlayedView = menuView.findViewById(R.id.tv_time_played); // 已经播放的时间
        durationView = menuView.findViewById(R.id.tv_duration); // 设置播放视频的时间

    } // setViewGroupMenu方法END

} // SimpleVideoView类END
