/*
 * Checks connectivity and warns when offline. checkConnection reads the active network; when none
 * is connected and ResourceLoader.getDownloadBean returns null for the listener's application, it
 * shows a long toast deduplicated by CommonUtils.showToastOnce. InstanceHolder supplies one shared
 * instance.
 */
package com.cy.router.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.cy.router.R;
import com.eltetia.retouchingmaster.MyApplication;

import response.ResponseListener;
import resource.ResourceLoader;

import java.util.HashMap;

public final class NetworkMonitor {
   public HashMap cache;

   public static void checkConnection(NetworkMonitor monitor, MyApplication application, ResponseListener listener) {
      ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info = manager.getActiveNetworkInfo();
      if (info != null && info.isConnected()) {
         info.getType();
      } else {
         // The toast context comes from listener.application, not from the application argument.
         Context context = (MyApplication) listener.application;
         if (ResourceLoader.getDownloadBean(context) == null) {
            CharSequence message = context.getResources().getString(R.string.no_net_beauty);
            // Duration 1 is Toast.LENGTH_LONG. A repeat of the same text within 2000 ms is
            // skipped.
            Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
            CommonUtils.showToastOnce(message.toString(), toast);
         }
      }
   }

   public static String getKey(@NonNull MyApplication application) {
      // Concatenates the hash code and the class name, so a hash of 42 and a class named x.App
      // give "42x.App".
      return application.hashCode() + application.getClass().getName();
   }

   public static final class InstanceHolder {
      public static final NetworkMonitor instance;

      static {
         NetworkMonitor monitor = new NetworkMonitor();
         monitor.cache = new HashMap<>();
         instance = monitor;
      }
   }
}
