/*
 * A centred, full-width dialog with a shimmer animation, shown while an order is queried and
 * offering cancel and try-again buttons. The shimmer starts in the constructor and is stopped by
 * the dismiss listener. Cancel is wired to DialogAction, try-again and the show event to the given
 * callback. The static queryOrder sets the status text and starts VipUtils.queryOrder with a
 * VipUpgradeCallback for this dialog.
 */
package com.eltetia.library_pay.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cy.dialog.BaseDialog;
import com.eltetia.library_pay.QueryOrderCallback;
import com.eltetia.library_pay.R;
import com.eltetia.library_pay.VIPActivity;
import com.eltetia.library_pay.VipUtils;

import app.ui.dialog.DialogAction;
import app.ui.dialog.DialogCallback;
import app.ui.dialog.OnShowVipListener;
import app.ui.dialog.ShimmerDismissListener;
import app.ui.dialog.VipUpgradeCallback;
import io.supercharge.shimmerlayout.ShimmerLayout;

public class DialogQueryOrder extends BaseDialog {
    public final TextView tvShimmer;

    public DialogQueryOrder(VIPActivity activity, QueryOrderCallback callback) {
        super(activity);
        setContentLayout(R.layout.dialog_query_order);
        setAnimationStyle(1);
        setWindowGravity(Gravity.CENTER);
        // Outside touches and, through setCancelable below, the back key are both ignored, so the
        // dialog closes only through its buttons or code.
        setCanceledOnTouchOutside(false);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setWindowLayout(new ViewGroup.LayoutParams(-1, -2));
        setCancelable(false);

        ShimmerLayout shimmerLayout = findViewById(R.id.ShimmerLayout);
        shimmerLayout.startShimmerAnimation();
        setOnDismissListener(new ShimmerDismissListener(shimmerLayout));

        tvShimmer = findViewById(R.id.tv_shimmer);
        findViewById(R.id.tv_cancel).setOnClickListener(new DialogAction(0, this, this));
        findViewById(R.id.tv_try_again).setOnClickListener(new DialogCallback(this, this, callback, 0));
        super.setOnShowListener(new OnShowVipListener(this, callback));
    }

    public static void queryOrder(DialogQueryOrder dialog, QueryOrderCallback callback) {
        // The querying text is set before the request starts, so it shows during the whole query.
        dialog.tvShimmer.setText(dialog.getContext().getResources().getString(R.string.querying_pay));
        VipUtils.queryOrder(dialog.getContext(), new VipUpgradeCallback(dialog, dialog.getContext(), callback));
    }
}
