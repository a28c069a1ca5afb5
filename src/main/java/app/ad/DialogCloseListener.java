/*
 * Click handler for the dialog's close button: it destroys the DialogAd, which also dismisses the
 * dialog, and then logs a close event under the "inter" type.
 */
package app.ad;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.stats.TimeFormat;

public final class DialogCloseListener implements View.OnClickListener {
    public final ComponentActivity activity;
    public final DialogAd holder;

    public DialogCloseListener(DialogAd dialogAd, ComponentActivity componentActivity) {
        this.holder = dialogAd;
        this.activity = componentActivity;
    }

    @Override
    public final void onClick(View view) {
        this.holder.destroy2();
        TimeFormat.logEvent(this.activity, "inter", "close");
    }
}
