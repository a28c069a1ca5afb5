/*
 * Click handler with two actions chosen by kind. Kind 0 closes a video-reward dialog and requests
 * a rewarded video ad whose result goes to a RewardGrantTask. Any other value applies a quick
 * filter action to the picture editor. payload and target are cast according to kind, and extra
 * goes to ClickAction.
 */
package app.ui.dialog;

import androidx.activity.ComponentActivity;

import app.ads.AdManager;
import app.ads.RewardRequest;
import app.picture.edit.EditorController;
import app.picture.edit.StickerController;
import app.picture.editor.ResetFilterAdapter;
import app.picture.edit.ResetFilterDialogTask;
import app.picture.model.FilterItem;

import com.cy.router.sdk.request.RequestParams;
import com.eltetia.library_pay.RewardGrantTask;
import com.eltetia.library_pay.RewardTaskHolder;
import com.eltetia.library_pay.dialog.DialogVIPVideoReward;

import click.ClickAction;

public final class PayTaskRunnable extends ClickAction {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The argument order differs from the other click actions: payload comes first and kind last.
     */
    public PayTaskRunnable(Object payload, Object extra, Object target, int kind) {
        super(extra);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick() {
        switch (this.kind) {
            case 0:
                DialogVIPVideoReward dialogVIPVideoReward = (DialogVIPVideoReward) this.payload;
                // The dialog is closed before the ad is requested.
                dialogVIPVideoReward.dismiss();
                RewardTaskHolder rewardTaskHolder = (RewardTaskHolder) this.target;
                AdManager adManager = AdManager.SingletonHolder.INSTANCE;
                RewardGrantTask rewardGrantTask = new RewardGrantTask(rewardTaskHolder);
                RequestParams requestParams = new RequestParams();
                requestParams.type = "video_reward";
                ComponentActivity activity = rewardTaskHolder.activity;
                // The activity is passed twice to RewardRequest, along with the task that grants
                // the reward.
                adManager.fetchAd(activity, requestParams, new RewardRequest(activity, activity, rewardGrantTask));
                return;
            default:
                // Here payload must be a ResetFilterAdapter whose presenter's editor is a
                // ResetFilterDialogTask. Target must be a FilterItem.
                StickerController stickerController = ((ResetFilterAdapter) this.payload).presenter;
                // The filter item's id is the index that applyQuickAction receives.
                int index = ((FilterItem) this.target).id;
                EditorController.applyQuickAction(((ResetFilterDialogTask) stickerController.editor).editor, index);
                return;
        }
    }
}
