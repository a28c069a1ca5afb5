package com.eltetia.library_pay;

import androidx.activity.ComponentActivity;

/**
 * The activity behind the reward dialog's buttons: the rewarded video is shown on it, and sign-in or
 * the VIP page is opened from it.
 */
public final class RewardTaskHolder {
  public final ComponentActivity activity;
  
  public RewardTaskHolder(ComponentActivity activity) {
    this.activity = activity;
  }
}
