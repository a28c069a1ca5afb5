/*
 * Base for request callbacks that can warn about a missing network: it keeps an application
 * context, and checkNetwork shows a short toast from R.string.router_no_net when no active network
 * is available.
 */
package com.cy.router.sdk.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.CallSuper;

import com.cy.router.R;
import com.cy.router.utils.CommonUtils;

public abstract class NetworkRequest2<T> implements RequestCallback<T> {
   public Context context;

   public NetworkRequest2(Context context) {
      // Only the application context is kept, so the object does not hold on to a passed-in
      // activity. A null context throws here.
      this.context = context.getApplicationContext();
   }

   @CallSuper
   public void checkNetwork(int code, String message) {
      Context context = this.context;
      NetworkInfo activeNetworkInfo;
      boolean available;
      // No context, no active network, or an unavailable one all count as offline. The toast needs
      // a context, so an object built with the no-argument constructor never shows it.
      if (context != null && (activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
            .getActiveNetworkInfo()) != null) {
         available = activeNetworkInfo.isAvailable();
      } else {
         available = false;
      }

      if (!available && context != null) {
         CommonUtils.showShortToast(context, context.getResources().getString(R.string.router_no_net));
      }

   }

   public NetworkRequest2() {
   }
}
