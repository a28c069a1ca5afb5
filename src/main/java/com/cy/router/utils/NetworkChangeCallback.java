/*
 * ConnectivityManager callback that re-runs NetworkMonitor.checkConnection with its stored
 * monitor, application and listener. It does so whenever a network becomes available or is lost,
 * so the offline warning is re-evaluated on every change.
 */
package com.cy.router.utils;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.NonNull;

import com.eltetia.retouchingmaster.MyApplication;

import response.ResponseListener;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
   public final NetworkMonitor monitor;
   public final MyApplication application;
   public final ResponseListener callback;

   public NetworkChangeCallback(NetworkMonitor monitor, MyApplication application, ResponseListener callback) {
      this.monitor = monitor;
      this.application = application;
      this.callback = callback;
   }

   public final void onAvailable(@NonNull Network network) {
      super.onAvailable(network);
      NetworkMonitor.checkConnection(this.monitor, application, callback);
   }

   public final void onLost(@NonNull Network network) {
      // Losing one network may leave another active, so the current state is read again rather
      // than assumed to be offline.
      super.onLost(network);
      NetworkMonitor.checkConnection(this.monitor, application, callback);
   }
}
