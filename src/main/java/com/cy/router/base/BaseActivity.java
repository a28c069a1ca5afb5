/*
 * Base for the app's activities. It wraps every screen's content between a status bar view and a
 * navigation bar view, and reports each lifecycle step through the Ads singleton. It also adds a
 * swipe-back layout, toast helpers and a lazily created loading dialog. The swipe-back layout is
 * built in onPostCreate, and finish plays its slide animation only when that layout exists.
 */
package com.cy.router.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.cy.router.dialog.DialogAsk;
import com.cy.router.dialog.DialogLoading;
import com.cy.router.utils.CommonUtils;
import com.cy.swipeback.R;
import com.cy.swipeback.SwipeBackLayout;
import com.cy.translucentparent.NavigationBarView;
import com.cy.translucentparent.StatusBarView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import common.Ads;
import ui.insets.BarUtils;
import message.MessageEvent;
import tracking.LifecycleEvent;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    public DialogAsk askDialog;
    public DialogLoading loadingDialog;

    @Nullable
    public SwipeBackLayout swipeBackLayout;

    /**
     * Each report carries the runtime class name, so subclasses are told apart, together with the
     * event name passed in.
     */
    public final void reportLifecycle(String event) {
        Ads ads = Ads.SingletonHolder.INSTANCE;
        LifecycleEvent instance = new LifecycleEvent(4);
        instance.className = getClass().getName();
        instance.event = event;
        ads.report(this, instance);
    }

    /**
     * Subclasses may override this and return null to go without swipe-back; finish then skips its
     * slide animation.
     */
    @Nullable
    public SwipeBackLayout createSwipeBackLayout() {
        return new SwipeBackLayout(this, new SwipeBackLayout.SwipeConfig() {
        });
    }

    /**
     * One loading dialog per activity, created on first use and reused afterwards.
     */
    public final DialogLoading getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new DialogLoading(this);
        }
        return loadingDialog;
    }

    @Override
    public final void finish() {
        super.finish();
        if (swipeBackLayout != null) {
            // Runs right after finish so that this slide pair replaces the default exit
            // transition.
            swipeBackLayout.activity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        }
    }

    /**
     * The text goes to CommonUtils.showToastOnce together with a short toast of it, the same path
     * showToast takes.
     */
    public final void showToastRes(@StringRes int i) {
        String str = getResources().getString(i);
        Toast toast = Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT);
        CommonUtils.showToastOnce(str, toast);
    }

    public final void showToast(String str) {
        Toast toast = Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT);
        CommonUtils.showToastOnce(str, toast);
    }

    public void onClick(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        int STATUS_BAR_ID = BarUtils.statusBarId;

        EdgeToEdge.enable(this);
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();

        // Wrap the content between a status bar view and a navigation bar view
        View contentView = viewGroup.getChildAt(0);
        // The decor view's first child is detached so it can be re-added inside the vertical
        // LinearLayout.
        viewGroup.removeView(contentView);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        StatusBarView statusBarView = new StatusBarView(this);
        statusBarView.setId(STATUS_BAR_ID);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        linearLayout.addView(statusBarView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Zero height with weight 1 makes the content fill whatever height the two bar views
        // leave.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        layoutParams.weight = 1.0F;
        linearLayout.addView(contentView, layoutParams);

        NavigationBarView navigationBarView = new NavigationBarView(this);
        navigationBarView.setId(BarUtils.navigationBarId);
        BarUtils.setNavigationBarColor(this, Color.WHITE);
        linearLayout.addView(navigationBarView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The wrapper takes the removed child's place at full size.
        viewGroup.addView(linearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        reportLifecycle("onCreate");
    }

    public void onDestroy() {
        super.onDestroy();
        // Unregistering here means subclasses that register with EventBus do not have to
        // unregister themselves.
        EventBus.getDefault().unregister(this);
        reportLifecycle("onDestroy");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
    }

    public void onPause() {
        super.onPause();
        reportLifecycle("onPause");
    }

    @Override
    public final void onPostCreate(@Nullable Bundle bundle) {
        super.onPostCreate(bundle);
        // Built here rather than in onCreate, so it runs after the content has been set up.
        this.swipeBackLayout = createSwipeBackLayout();
    }

    public void onResume() {
        super.onResume();
        reportLifecycle("onResume");
    }

    @Override
    public final void onStop() {
        super.onStop();
        reportLifecycle("onStop");
    }

    /**
     * Starts the given activity class with an explicit Intent carrying no extras.
     */
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

}
