/*
 * Hides the VIP layout when the timer fires, posting the change to the main thread because a
 * TimerTask runs on the timer's own thread and views may only be touched from the main thread.
 */
package com.eltetia.library_picture_editor;

import android.view.View;

import com.cy.router.utils.ThreadUtils;

import java.util.TimerTask;

public final class HideViewTimerTask extends TimerTask {
    public final PictureEditMainActivity activity;

    public HideViewTimerTask(PictureEditMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                activity.vipLayout.setVisibility(View.GONE);
            }
        });
    }
}
