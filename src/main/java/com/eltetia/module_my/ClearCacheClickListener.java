/*
 * Handles a tap on the clear-cache row by preparing the fragment's shared ask dialog: it creates
 * the dialog on first use, dims it to 0.2, sets its title, attaches a ClearCacheConfirmListener
 * carrying this listener's fragment and size label, and shows it. Nothing is deleted here;
 * deletion waits for the user to confirm.
 */
package com.eltetia.module_my;

import android.view.View;
import android.widget.TextView;

import com.cy.router.base.BaseFragment;
import com.cy.router.dialog.DialogAsk;

public final class ClearCacheClickListener implements View.OnClickListener {
    public final MyFragment owner;
    public final TextView cacheText;

    public ClearCacheClickListener(MyFragment owner, TextView cacheText) {
        this.owner = owner;
        this.cacheText = cacheText;
    }

    @Override
    public void onClick(View v) {
        BaseFragment fragment = owner;
        // The dialog lives on the fragment and is reused across taps, so each tap replaces the
        // title and confirm listener left by earlier use.
        if (fragment.askDialog == null) {
            fragment.askDialog = new DialogAsk(fragment.activity);
        }
        fragment.askDialog.setDimAmount(0.2f);
        if (fragment.askDialog == null) {
            fragment.askDialog = new DialogAsk(fragment.activity);
        }
        DialogAsk dialogAsk = fragment.askDialog;
        String title = fragment.activity.getResources().getString(com.cy.router.R.string.confirm_clear_cache);
        ((TextView) dialogAsk.findViewById(com.cy.router.R.id.tv_title)).setText(title);
        dialogAsk.confirmListener = new ClearCacheConfirmListener(ClearCacheClickListener.this);
        dialogAsk.show();
    }
}
