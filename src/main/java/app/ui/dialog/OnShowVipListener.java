/*
 * Starts the order query as soon as the query-order dialog is shown. It passes the stored dialog
 * and callback to DialogQueryOrder.queryOrder, the same call DialogCallback makes on a click for
 * kind 0.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.eltetia.library_pay.QueryOrderCallback;
import com.eltetia.library_pay.dialog.DialogQueryOrder;

public final class OnShowVipListener implements DialogInterface.OnShowListener {
    public final DialogQueryOrder queryOrderDialog;
    public final QueryOrderCallback vipCallback;

    public OnShowVipListener(DialogQueryOrder dialogQueryOrder, QueryOrderCallback queryOrderCallback) {
        this.queryOrderDialog = dialogQueryOrder;
        this.vipCallback = queryOrderCallback;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        DialogQueryOrder dialogQueryOrder = this.queryOrderDialog;
        QueryOrderCallback queryOrderCallback = this.vipCallback;
        DialogQueryOrder.queryOrder(dialogQueryOrder, queryOrderCallback);
    }
}
