/*
 * Holds one AnrMonitor built from a Context, with a static volatile slot for a shared holder.
 */
package app.anr;

import android.content.Context;

import androidx.annotation.NonNull;

public final class AnrMonitorHolder {
    public volatile static AnrMonitorHolder _instance;
    public final AnrMonitor monitor;

    public AnrMonitorHolder(@NonNull Context context) {
        monitor = new AnrMonitor(context);
    }

}
