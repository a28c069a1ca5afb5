/*
 * Turns an activity's page into a card that can be dragged, shrunk and pinched, and closes the
 * activity when it is flung or dragged far enough. The constructor moves the decor view's first
 * child into this layout and puts the layout in its place. On each touch-down it tries to make the
 * window translucent through reflection, and gesture handling runs only if that works.
 * SwipeGestureListener and SwipeScaleListener write offsets, scale, state and edge flags into the
 * public fields, and dispatchDraw paints from them. On release a 300 ms animator either returns
 * the page to rest or slides it off screen and finishes the activity.
 */
package com.cy.swipeback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cy.router.base.BaseActivity;

import java.lang.reflect.Method;

import com.cy.router.utils.DensityUtil;

public class SwipeBackLayout extends FrameLayout {

    public abstract static class SwipeConfig {
    }

    /**
     * Lower and upper bounds that SwipeScaleListener clamps the pinch scale to.
     */
    public final float maxScale = 10;
    public final float minScale = 0.1F;

    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;
    public final BaseActivity activity;
    public final SwipeConfig config;
    public final View contentView;
    /**
     * 四边触发区域
     */
    public final RectF leftRect, topRect, rightRect, bottomRect;
    /**
     * Fling velocities come from ViewConfiguration in pixels per second, matching the units of
     * computeCurrentVelocity(1000) on release.
     */
    public final float maxFlingVelocity;
    public final float minFlingVelocity;
    public final float flingThreshold;
    public final float touchSlop;
    public final float cornerRadius;
    public final Paint shadowPaint;
    public final Path clipPath;
    /**
     * 滑动响应的边缘区域宽度（基准点）
     */
    public float edgeSizeVertical = -1, edgeSizeHorizontal = -1;
    /**
     * 边缘滑动类型
     */
    public int edgeFlags = -1;
    /**
     * 0 means idle, 1 means a swipe was recognised once an offset passed 20% of the size, and 2
     * means the settle animation is running.
     */
    public int state;
    /**
     * - 检测到边缘滑动时，若 {@link #edgeFlags} 符合要求则滑动后页面直接关闭
     */
    public boolean shouldFinish, scaling, swipeEnabled, dragging;
    /**
     * scale is the draw scale about the page centre; offsetX and offsetY are pixel shifts, and
     * start/target hold the settle animation's endpoints.
     */
    public float scale = 1, offsetX, offsetY, startX, targetX, startY, targetY;
    public VelocityTracker velocityTracker;
    /**
     * Kept so that a new touch-down or a release can cancel an animation that is still running.
     */
    private ValueAnimator settleAnimator;

    public SwipeBackLayout(@NonNull BaseActivity activity, @NonNull SwipeConfig config) {
        super(activity);
        this.activity = activity;
        this.config = config;
        // The corner radius is 30 dp and the shadow blur is 10 dp, both converted to pixels for
        // this display.
        cornerRadius = DensityUtil.dp2px(getContext(), 30);
        float blurRadius = DensityUtil.dp2px(getContext(), 10);
        leftRect = new RectF();
        topRect = new RectF();
        rightRect = new RectF();
        bottomRect = new RectF();
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
        clipPath = new Path();
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        // 取最小与最大速度之间 30% 处作为关闭阈值
        flingThreshold = (maxFlingVelocity - minFlingVelocity) * 0.3f + minFlingVelocity;
        touchSlop = configuration.getScaledTouchSlop();
        // Both listeners hold this layout and change its public fields directly, not through
        // callbacks.
        gestureDetector = new GestureDetector(getContext(), new SwipeGestureListener(this, config));
        scaleDetector = new ScaleGestureDetector(getContext(), new SwipeScaleListener(this));
        // Get the windowBackground resource of the activity
        TypedArray ta = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        // Gives 0 when the theme defines no windowBackground resource.
        int backgroundId = ta.getResourceId(0, 0);
        ta.recycle();
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // 获取页面实际容器
        View contentView = decorView.getChildAt(0);
        // The page keeps the window background itself, so it stays opaque after the window
        // background is cleared on touch-down.
        contentView.setBackgroundResource(backgroundId);
        // 将页面容器移除
        decorView.removeView(contentView);
        // 重新添加一层展示容器（滑动效果层）
        addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.contentView = contentView;
        // 本布局作为最外层显示层
        decorView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public final void dispatchDraw(@NonNull Canvas canvas) {
        // At rest nothing is transformed, so the page draws as a plain FrameLayout.
        if (swipeEnabled && (offsetX != 0 || offsetY != 0 || scale != 1)) {
            // The pivot is the centre shifted by the offset, so the page shrinks around its own
            // displaced centre.
            canvas.scale(scale, scale, (getWidth() * 1f / 2) + offsetX, (getHeight() * 1f / 2) + offsetY);
            canvas.translate(offsetX, offsetY);
            // 绘制圆角阴影
            canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, shadowPaint);
            // 圆角效果覆盖
            clipPath.reset();
            clipPath.addRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.dispatchDraw(canvas);
    }

    // -- - -- - -- - -- - 事件响应区域 - - -- - -- - -- - -- - -- - -- - //

    /**
     * 事件触摸响应
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Created lazily because it is recycled and set to null on every release.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // A new touch stops any settle animation; the offsets then restart from zero, but
                // scale is kept.
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                    settleAnimator = null;
                }
                // 层级参数恢复
                dragging = false;
                offsetX = offsetY = 0;
                state = 0;
                scaling = false;
                // 当前 Activity 透明化
                Activity activity = this.activity;
                boolean success;
                try {
                    // Clearing the window and decor backgrounds lets whatever is underneath show
                    // as the page moves. Reflection then calls Activity's declared
                    // getActivityOptions and convertToTranslucent, finding the listener type by
                    // name among Activity's nested classes. Any exception leaves swipeEnabled
                    // false for the whole gesture.
                    activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    activity.getWindow().getDecorView().setBackgroundDrawable(null);
                    Method getOptionsMethod = Activity.class.getDeclaredMethod("getActivityOptions");
                    getOptionsMethod.setAccessible(true);
                    Object opt = getOptionsMethod.invoke(activity);
                    Class<?> clazz = null;
                    for (Class<?> declaredClass : Activity.class.getDeclaredClasses()) {
                        if (declaredClass.getSimpleName().contains("TranslucentConversionListener")) {
                            clazz = declaredClass;
                        }
                    }
                    Method convertMethod = Activity.class.getDeclaredMethod("convertToTranslucent", clazz, ActivityOptions.class);
                    convertMethod.setAccessible(true);
                    convertMethod.invoke(activity, null, opt);
                    success = true;
                } catch (Exception e) {
                    success = false;
                }
                // Decided again on every touch-down, so a failed attempt does not disable later
                // gestures.
                swipeEnabled = success;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                dragging = false;
                // 计算滑动速度
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float vX = velocityTracker.getXVelocity();
                float absX = Math.abs(vX);
                // Speeds below the minimum count as no fling; larger ones are clamped to the
                // maximum, keeping their sign.
                if (absX < minFlingVelocity) {
                    vX = 0;
                } else if (absX > maxFlingVelocity) {
                    vX = vX > 0 ? maxFlingVelocity : -maxFlingVelocity;
                }
                float vY = velocityTracker.getYVelocity();
                float absY = Math.abs(vY);
                if (absY < minFlingVelocity) {
                    vY = 0;
                } else if (absY > maxFlingVelocity) {
                    vY = vY > 0 ? maxFlingVelocity : -maxFlingVelocity;
                }
                // Released here, so later events in the same gesture obtain a fresh tracker
                // lazily.
                velocityTracker.recycle();
                velocityTracker = null;
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                    settleAnimator = null;
                }
                // The settle only runs when the page is displaced or scaled.
                if (swipeEnabled && (offsetX != 0 || offsetY != 0 || scale != 1)) {
                    // Without a recognised swipe the offsets drop to zero at once, so the
                    // animation only brings scale back to 1.
                    if (state != 1) {
                        offsetX = offsetY = 0;
                    }
                    startX = offsetX;
                    startY = offsetY;
                    targetX = targetY = 0;
                    shouldFinish = false;
                    // A pinch never closes the page, even if a swipe was recognised.
                    if (!scaling && state == 1) {
                        // A fling closes only when it moves away from the edge strip where the
                        // touch began: flag 1 (left) needs vX above the threshold, 2 (right) below
                        // its negative, 4 (top) vY above it, and 8 (bottom) vY below its negative.
                        // For example, a left-strip start released at 3000 px/s rightward with a
                        // 2435 threshold finishes with targetX equal to the width.
                        if (((edgeFlags & 1) != 0 && vX > flingThreshold) || ((edgeFlags & 2) != 0 && vX < -flingThreshold) || ((edgeFlags & 4) != 0 && vY > flingThreshold) || ((edgeFlags & 8) != 0 && vY < -flingThreshold)) {
                            shouldFinish = true;
                            // The faster axis is pushed a full width or height off screen while
                            // the other axis keeps its current offset.
                            if (Math.abs(vX) > Math.abs(vY)) {
                                targetX = vX > minFlingVelocity ? getWidth() : -getWidth();
                                targetY = offsetY;
                            } else {
                                targetX = offsetX;
                                targetY = vY > minFlingVelocity ? getHeight() : -getHeight();
                            }
                        } else if (Math.abs(startX) > getWidth() * 0.5f || Math.abs(offsetY) > getHeight() * 0.5f) {
                            shouldFinish = true;
                            if ((Math.abs(offsetX) / getWidth()) > (Math.abs(offsetY) / getHeight())) {
                                targetX = offsetX > 0 ? getWidth() : -getWidth();
                                targetY = offsetY;
                            } else {
                                targetX = offsetX;
                                targetY = offsetY > 0 ? getHeight() : -getHeight();
                            }
                        }
                    }
                    float from, to;
                    // The animated value itself is never read; the update listener uses only the
                    // fraction, so from and to just give the animator a non-empty range along the
                    // longer path.
                    if (Math.abs(targetX - startX) > Math.abs(targetY - startY)) {
                        from = startX;
                        to = targetX;
                    } else {
                        from = startY;
                        to = targetY;
                    }
                    // Captured so the update listener interpolates from the offsets and scale as
                    // they were at release.
                    float finalStartX = offsetX, finalStartY = offsetY, finalScale = scale;
                    ValueAnimator animator = ValueAnimator.ofFloat(from, to);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public final void onAnimationUpdate(ValueAnimator animation) {
                            // State 2 makes onScroll skip both swipe recognition and scale updates
                            // while settling.
                            state = 2;
                            offsetX = finalStartX + (targetX - startX) * animation.getAnimatedFraction();
                            offsetY = finalStartY + (targetY - startY) * animation.getAnimatedFraction();
                            if (!shouldFinish) {
                                // When returning, scale eases back to 1; when closing, the page
                                // keeps its shrunken size as it slides out.
                                scale = (1 - finalScale) * animation.getAnimatedFraction() + finalScale;
                            }
                            invalidate();
                        }
                    });
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public final void onAnimationEnd(Animator anim) {
                            super.onAnimationEnd(anim);
                            state = 0;
                            // The isFinishing check keeps an activity that is already finishing
                            // from being finished again.
                            if (shouldFinish && !activity.isFinishing()) {
                                activity.finish();
                                // 关闭页面时不使用过渡动画
                                activity.overridePendingTransition(0, 0);
                            }
                        }
                    });
                    animator.setDuration(300);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.setEvaluator(new FloatEvaluator());
                    settleAnimator = animator;
                    animator.start();
                }
                break;
            }
        }
        // Every event is still passed on, so children receive touches while the gesture is being
        // tracked.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // With the swipe disabled, interception follows plain FrameLayout behaviour.
        if (!swipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        gestureDetector.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scaleDetector.onTouchEvent(ev);
            // Once travel passes the touch slop, the MOVE is intercepted: children receive a
            // cancel and later events go to onTouchEvent.
            if (dragging) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scaleDetector.onTouchEvent(event);
        }
        // Consumes every event, so the rest of the gesture keeps arriving here.
        return true;
    }

    // -- - -- - -- - -- - 布局区域 - - -- - -- - -- - -- - -- - -- - //

    @Override
    public final void onSizeChanged(int l, int t, int oldl, int oldt) {
        super.onSizeChanged(l, t, oldl, oldt);
        // Here l is the new width and t the new height, and the clamp to 0..0.4 keeps each
        // fraction in range. The default strips are 5% of the width and 8% of the height, for
        // example 54 px and 153.6 px on a 1080x1920 view. Values already set are never
        // overwritten.
        if (edgeSizeHorizontal < 0) {
            edgeSizeHorizontal = Math.max(0F, Math.min(0.4F, 0.05F)) * l;
        }
        if (edgeSizeVertical < 0) {
            edgeSizeVertical = Math.max(0F, Math.min(0.4F, 0.08F)) * t;
        }
        // These four strips are where SwipeGestureListener accepts the starting point of a scroll.
        leftRect.left = 0;
        leftRect.top = 0;
        leftRect.right = edgeSizeHorizontal;
        leftRect.bottom = getHeight();

        topRect.left = 0;
        topRect.top = 0;
        topRect.right = getWidth();
        topRect.bottom = edgeSizeVertical;

        rightRect.left = getWidth() - edgeSizeHorizontal;
        rightRect.top = 0;
        rightRect.right = getWidth();
        rightRect.bottom = getHeight();

        bottomRect.left = 0;
        bottomRect.top = getHeight() - edgeSizeVertical;
        bottomRect.right = getWidth();
        bottomRect.bottom = getHeight();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (contentView == null) {
            return;
        }
        // The page is laid out from this layout's origin out to the given right and bottom
        // coordinates.
        contentView.layout(0, 0, right, bottom);
    }

}
