/*
 * Handles confirmation of the logout dialog by calling logout on each callback in the router's
 * default list and then finishing the settings activity.
 */
package com.eltetia.module_my;

import com.cy.router.base.SingleInstanceRouter;
import com.cy.router.dialog.DialogAsk;

import java.util.List;

public final class LogoutConfirmListener implements DialogAsk.OnConfirmListener {
    public final SettingActivity host;

    public LogoutConfirmListener(SettingActivity host) {
        this.host = host;
    }

    @Override
    public final void onConfirm() {
        // 通知所有已注册的回调执行登出
        List list = SingleInstanceRouter.InstanceHolder.instance.findDefaultList();
        // A null list skips the callbacks, but the activity is still finished below.
        if (list != null) {
            for (SettingActivity.SettingActionCallback action : (List<SettingActivity.SettingActionCallback>) list) {
                action.logout();
            }
        }
        host.finish();
    }
}
