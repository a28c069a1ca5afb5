package com.cy.router.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class AnimUtils {
    public static final Map<View, Animator> scaleLoops = new WeakHashMap<>();

    /**
     * Shakes the view sideways by distance px, e.g. an agreement box that must be ticked first.
     */
    public static void shake(View view, float distance) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0, distance, -distance, distance, -distance, 0)
                .setDuration(400).start();
    }

    /**
     * Pulses the view's scale from, to, back, over and over until stopScaleLoop.
     */
    public static void startScaleLoop(View view, float from, float to, float back) {
        stopScaleLoop(view);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, from, to, back),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to, back));
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        scaleLoops.put(view, animator);
        animator.start();
    }

    public static void stopScaleLoop(View view) {
        Animator animator = scaleLoops.remove(view);
        if (animator != null) {
            animator.cancel();
        }
    }
}
