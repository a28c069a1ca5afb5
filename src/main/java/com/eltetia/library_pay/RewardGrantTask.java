/*
 * When released, adds three to the reward counter in shared preferences that
 * VipUtils.checkVipOrShowReward reads and consumeRewardCount lowers.
 */
package com.eltetia.library_pay;

import android.content.SharedPreferences;

import androidx.activity.ComponentActivity;

import app.album.picker.ThumbnailCallback;
import com.cy.router.utils.PreferenceHelper;

public final class RewardGrantTask extends ThumbnailCallback {
  public final RewardTaskHolder wrapper;
  
  public RewardGrantTask(RewardTaskHolder holder) {
    this.wrapper = holder;
  }
  
  @Override
  public final void onRelease() {
    ComponentActivity activity = this.wrapper.activity;
    PreferenceHelper.initPreferences(activity);
    SharedPreferences.Editor editor = PreferenceHelper.editor;
    PreferenceHelper.initPreferences(activity);
    // Reads the stored count, clamps negatives to zero and then adds 3. For example, a stored 1
    // becomes 4 and a stored -2 becomes 3.
    editor.putInt("dfg-d--34-fty4gr-dg-fg-fg-r4-t-g", Math.max(0, PreferenceHelper.preferences.getInt("dfg-d--34-fty4gr-dg-fg-fg-r4-t-g", 0)) + 3).commit();
  }
}
