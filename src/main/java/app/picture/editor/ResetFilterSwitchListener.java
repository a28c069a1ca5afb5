/*
 * Applies a reset-dialog switch change to the editor. Turning item 7 off first requires VIP, and
 * without it the switch is turned back on. Accepted changes set the open flag for the item id and
 * refresh the editor pages.
 */
package app.picture.editor;

import app.picture.edit.EditorController;
import app.picture.edit.ResetFilterDialogTask;
import app.picture.model.FilterItem;

import com.cy.switchbuttonniubility.SimpleSwitchButton;
import com.eltetia.library_pay.VipUtils;

/**
 * ResetFilterAdapter开关监听
 */
public final class ResetFilterSwitchListener implements SimpleSwitchButton.OnCheckedChangeListener {
    public final ResetFilterAdapter adapter;
    public final FilterItem item;

    public ResetFilterSwitchListener(ResetFilterAdapter adapter, FilterItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(SimpleSwitchButton b, boolean checked, boolean userAction) {

        if (!checked && item.id == 7) {
            //关闭该项前先校验会员
            if (!VipUtils.checkVipOrShowReward(((ResetFilterDialogTask) adapter.presenter.editor).activity)) {
                // Re-checking the switch and returning leaves the editor parameter unchanged when
                // the VIP check fails.
                b.setChecked(true);
                return;
            }
        }
        // presenter.editor must be a ResetFilterDialogTask, or the cast throws.
        EditorController paramManager = ((ResetFilterDialogTask) adapter.presenter.editor).editor;
        paramManager.setParamsOpen(item.id, checked);
        paramManager.refreshPages();
    }
}
