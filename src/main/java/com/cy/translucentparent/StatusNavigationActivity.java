/*
 * Base activity that tints the status and navigation bars white as soon as it is created.
 * registerStatusListeners ties the shared StatusBar singleton to this activity. It attaches the
 * activity, then registers focus and attach-state listeners on the window's decor view. Each
 * listener is also kept in the singleton's maps under the key returned by getKey(this).
 */
package com.cy.translucentparent;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import statusbar.AttachStateListener;
import statusbar.StatusBar;
import statusbar.StatusBar.StatusBarUtil;
import statusbar.WindowFocusListener;

/**
 * 状态栏、导航栏染色
 */
public abstract class StatusNavigationActivity extends AppCompatActivity {
    public void registerStatusListeners() {
        StatusBar statusBar = StatusBarUtil.instance;
        // The activity is attached before any listener is built, so the singleton already holds it
        // when either listener is created.
        statusBar.attach(this);
        WindowFocusListener focusListener = new WindowFocusListener(statusBar, this);
        View decorView = getWindow().getDecorView();
        // The focus listener is stored under the same key that the attach listener uses below.
        statusBar.focusListeners.put(statusBar.getKey(this), focusListener);
        decorView.getViewTreeObserver().addOnWindowFocusChangeListener(focusListener);
        AttachStateListener attachListener = new AttachStateListener(statusBar, this);
        statusBar.attachListeners.put(statusBar.getKey(this), attachListener);
        decorView.addOnAttachStateChangeListener(attachListener);
    }

    public void setTranslucentNavigation() {
        // Adds the translucent navigation flag to the window; the flag is never cleared here.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);// 导航栏半透明
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The colours are applied after super.onCreate, and both bars get the same white.
        StatusBarUtil.instance.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.instance.setNavigationBarColor(this, Color.WHITE);
    }
}
