package com.eltetia.library_pay;

/**
 * The result of DialogQueryOrder's order query, for the VIP page that showed it (finished once the
 * user is VIP).
 */
public abstract class QueryOrderCallback {
  public final VIPActivity activity;
  
  public QueryOrderCallback(VIPActivity activity) {
    this.activity = activity;
  }
  
  public abstract void onSuccess();
  
  public abstract void onFailed();
}
