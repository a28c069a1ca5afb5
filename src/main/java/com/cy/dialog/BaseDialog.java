/*
 * A Dialog whose window gets a transparent background and a 0.2 background dim at construction,
 * with final setters that act directly on its Window for the animation, content layout, dim
 * amount, gravity and size; each setter changes one window attribute and leaves the others as they
 * are.
 */
package com.cy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import animation.AnimationMode;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context, 0);
        // Window features must be requested before any content is set, or the window throws, so
        // this runs here ahead of any setContentLayout call.
        requestWindowFeature(1);

        // drawable 设置Dialog挂载的Activity的透明
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawable(background);
        // setDimAmount is final, so calling it from the constructor cannot reach a subclass
        // override that would run before the subclass is initialized.
        setDimAmount(0.2f);

    } // 构造函数END

    /**
     * @param animationMode 经 animation.AnimationMode 换算成动画类型
     */
    public final void setAnimationStyle(int animationMode) {
        // Any value whose mapped index falls outside 0 to 4 reaches default and keeps the window's
        // current animations.
        switch (AnimationMode.ordinal(animationMode)) {
            case 0:
                getWindow().setWindowAnimations(R.style.dialog_zoom); // 设置窗口Dialog的动画
                break;
            case 1:
                getWindow().setWindowAnimations(R.style.dialog_anim_left); // 设置窗口Dialog的动画
                break;
            case 2:
                getWindow().setWindowAnimations(R.style.dialog_anim_top); // 设置窗口Dialog的动画
                break;
            case 3:
                getWindow().setWindowAnimations(R.style.dialog_anim_right); // 设置窗口Dialog的动画
                break;
            case 4:
                getWindow().setWindowAnimations(R.style.dialog_anim_bottom); // 设置窗口Dialog的动画
                break;
            default:
                break;
        }

    }

    /**
     * 设置Dialog展示数据的布局
     */
    public final void setContentLayout(@LayoutRes int contentLayout) {
        getWindow().setContentView(contentLayout);
    }

    /**
     * 设置背景亮度 0-1.0
     */
    public final void setDimAmount(float amount) {
        WindowManager.LayoutParams windowLayoutParams = getWindow().getAttributes();
        windowLayoutParams.dimAmount = amount; // 0-1.0
        // Changing the field alone is not applied; setAttributes is what makes the window take the
        // new dim value.
        getWindow().setAttributes(windowLayoutParams);
    }

    /**
     * 设置Dialog的显示位置 CENTER 里面 CENTER_HORIZONTAL 位于窗口或者容器的中心
     */
    public final void setWindowGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    /**
     * @param layoutParams 通过Dialog的布局参数设置Dialog显示的大小
     */
    public final void setWindowLayout(@Nullable ViewGroup.LayoutParams layoutParams) {
        // A null argument leaves the window size as it is rather than throwing.
        if (layoutParams == null) {
            return;
        }
        getWindow().setLayout(layoutParams.width, layoutParams.height);
    }

}
