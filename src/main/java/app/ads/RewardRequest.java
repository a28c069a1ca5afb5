/*
 * Requests a rewarded video ad, shows it with the reward task as its callback, and shows a
 * load-failure toast when the request fails.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.cy.router.R;
import com.cy.router.sdk.request.NetworkRequest2;
import com.cy.router.utils.CommonUtils;
import com.eltetia.library_pay.RewardGrantTask;

public final class RewardRequest extends NetworkRequest2<AdSlot2> {

    public final ComponentActivity activity;
    public final RewardGrantTask payListener;

    public RewardRequest(ComponentActivity hostActivity, ComponentActivity activity, RewardGrantTask payListener) {
        this.activity = activity;
        this.payListener = payListener;
        // Context comes from the host activity's application context, while the ad is shown in the
        // other activity.
        context = hostActivity.getApplicationContext();
    }

    @Override
    public final void deliver(AdSlot2 adSlot) {
        RewardGrantTask listener = payListener;
        // The reward task is passed as the show callback, so it is what the ad slot informs during
        // playback.
        adSlot.show(activity, null, listener);
    }

    @Override
    public final void checkNetwork(int errno, String errMsg) {
        // After the base handling, the reward load failure string is shown as a short toast
        // through CommonUtils.showToastOnce.
        super.checkNetwork(errno, errMsg);
        Context context = activity;
        String msg = activity.getResources().getString(R.string.video_reward_load_fail);
        CommonUtils.showToastOnce(msg,
                Toast.makeText(context.getApplicationContext(),
                        msg, Toast.LENGTH_SHORT));
    }

}
