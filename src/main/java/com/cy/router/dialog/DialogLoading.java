/*
 * Centred, undimmed loading dialog that touches outside it cannot cancel. It looks up its loading
 * view and shimmer layout once and passes both to a show listener and a dismiss listener, so
 * whatever those listeners do to the views follows the dialog's visibility.
 */
package com.cy.router.dialog;

import android.content.Context;
import android.view.Gravity;

import com.cy.androidview.loadingview.FourCircleLoadingView;
import com.cy.dialog.BaseDialog;
import com.cy.router.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import common.LoadingDismissListener;
import common.LoadingShowListener;

public class DialogLoading extends BaseDialog {

    public DialogLoading(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
        setContentLayout(R.layout.dialog_loading);
        setWindowGravity(Gravity.CENTER);
        setDimAmount(0);
        setAnimationStyle(1);
        setCanceledOnTouchOutside(false);
        FourCircleLoadingView FourCircleLoadingView = findViewById(R.id.FourCircleLoadingView);
        ShimmerLayout ShimmerLayout = findViewById(R.id.ShimmerLayout);

        setOnShowListener(new LoadingShowListener(FourCircleLoadingView, ShimmerLayout));
        setOnDismissListener(new LoadingDismissListener(FourCircleLoadingView, ShimmerLayout));
    }
}
