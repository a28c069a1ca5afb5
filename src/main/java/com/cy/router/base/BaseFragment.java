/*
 * Base fragment that keeps a reference to its host activity and carries its hidden or shown state
 * across recreation. It also unregisters from EventBus on destroy and offers toast and
 * start-activity helpers.
 */
package com.cy.router.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cy.router.dialog.DialogAsk;
import com.cy.router.dialog.DialogLoading;
import com.cy.router.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import message.MessageEvent;

public class BaseFragment extends Fragment {
    public ComponentActivity activity;

    public DialogAsk askDialog;
    public DialogLoading loadingDialog;

    public final Intent newIntent(Class<?> cls) {
        return new Intent(getContext(), cls);
    }

    public final void showToast(String str) {
        CommonUtils.showShortToast(activity, str);
    }

    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a ComponentActivity; any other context throws ClassCastException here.
        this.activity = (ComponentActivity) context;
    }

    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Runs only when the fragment is recreated from saved state. The hidden flag written by
        // onSaveInstanceState is reapplied, so a fragment that was hidden comes back hidden rather
        // than shown.
        if (bundle != null) {
            boolean z = bundle.getBoolean("STATE_SAVE_IS_HIDDEN");
            FragmentTransaction beginTransaction = getParentFragmentManager().beginTransaction();
            if (z) {
                beginTransaction.hide(this);
            } else {
                beginTransaction.show(this);
            }
            // Allowing state loss lets this commit go through even after the host's state has been
            // saved.
            beginTransaction.commitAllowingStateLoss();
        }
    }

    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
    }

    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean("STATE_SAVE_IS_HIDDEN", isHidden());
    }

    public void startActivity(Class<?> cls) {
        startActivity(newIntent(cls));
    }
}
