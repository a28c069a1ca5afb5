/*
 * Lifecycle hook bound to an activity: onBind starts PictureCutActivity from the activity passed
 * in.
 */
package app.album.picker;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.cy.androidalbumniubility.PictureCutActivity;
import com.cy.router.utils.LifecycleUtils;

// Opens PictureCutActivity and clears the manager's path selector when the activity is destroyed.
public final class PictureCutCallback extends LifecycleUtils.LifecycleCallback {

    public final SelectorManager manager;
    public final ComponentActivity activity;

    public PictureCutCallback(SelectorManager manager, ComponentActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onDestroy() {
        // Only the manager given to the constructor is cleared, whatever selector it holds at that
        // time.
        manager.pathSelector = null;
    }

    @Override
    public final void onBind() {
        Context context = activity;
        context.startActivity(new Intent(context, PictureCutActivity.class));
    }
}
