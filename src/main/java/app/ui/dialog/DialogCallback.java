/*
 * Click handler that picks its action from kind, casting dialog and target to the types that kind
 * expects. Kind 0 starts an order query, and 1 closes a video-reward dialog and runs the login and
 * VIP check. Any other value closes a compress dialog and saves the edited image with the dialog's
 * settings.
 */
package app.ui.dialog;

import com.cy.dialog.BaseDialog;
import com.eltetia.library_pay.QueryOrderCallback;
import com.eltetia.library_pay.dialog.DialogQueryOrder;
import com.eltetia.library_pay.dialog.DialogVIPVideoReward;
import com.eltetia.library_pay.RewardTaskHolder;
import com.eltetia.library_pay.VipUtils;
import com.eltetia.library_picture_editor.PictureEditMainActivity;
import com.eltetia.library_picture_editor.PictureEditHolder;
import com.eltetia.library_picture_editor.dialog.DialogCompress;

import click.ClickAction;

public final class DialogCallback extends ClickAction {
    public final int kind;
    public final BaseDialog dialog;
    public final Object target;

    /**
     * dialog is kept for onClick, while baseDialog goes to ClickAction; the two may differ.
     */
    public DialogCallback(BaseDialog dialog, BaseDialog baseDialog, Object obj, int i) {
        super(baseDialog);
        this.kind = i;
        this.dialog = dialog;
        this.target = obj;
    }

    @Override
    public final void onClick() {
        switch (this.kind) {
            case 0:
                QueryOrderCallback queryOrderCallback = (QueryOrderCallback) this.target;
                // Same query that OnShowVipListener starts when the dialog is shown.
                DialogQueryOrder.queryOrder((DialogQueryOrder) this.dialog, queryOrderCallback);
                return;
            case 1:
                DialogVIPVideoReward dialogVIPVideoReward = (DialogVIPVideoReward) this.dialog;
                dialogVIPVideoReward.dismiss();
                RewardTaskHolder rewardTaskHolder = (RewardTaskHolder) this.target;
                // Runs against the activity held by the reward holder, after the dialog is gone.
                VipUtils.checkLoginAndVip(rewardTaskHolder.activity);
                return;
            default:
                DialogCompress dialogCompress = (DialogCompress) this.dialog;
                dialogCompress.dismiss();
                // These are the fields that DialogAction kind 2 resets, to scale 1.0 and quality
                // 95.
                float scale = dialogCompress.scale;
                int quality = dialogCompress.quality;
                String suffix = dialogCompress.outputSuffix;
                PictureEditHolder pictureEditHolder = (PictureEditHolder) this.target;
                PictureEditMainActivity.saveImage(pictureEditHolder.target.activity, scale, quality, suffix, null);
                return;
        }
    }
}
