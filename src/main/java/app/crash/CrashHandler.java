/*
 * Acts as the thread's uncaught-exception handler. A crash is filtered, reported, and then passed
 * to every extra handler and finally to the handler that was the default before this one. A
 * 20-second window based on uptime drops repeat crashes entirely, including the pass-on step.
 * Failures while filtering or reporting are caught, and notifyHandlers still runs afterwards.
 */
package app.crash;

import app.crash.config.CrashEnv;
import app.crash.config.CrashFilter;

import app.crash.reporter.Reporter;

import app.report.CrashReporter;

import android.content.Context;
import android.os.SystemClock;

import com.bytedance.sdk.component.utils.pl_2;

import java.util.HashSet;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public HashSet<Thread.UncaughtExceptionHandler> extraHandlers;
    /**
     * Uptime in ms of the last crash that was processed. Because it starts at 0, a first crash is
     * only processed once device uptime has reached 20000 ms.
     */
    public long lastCrashTime = 0;
    public CrashReporter reporter;

    // Passes the crash on to the extra handlers and then to the previous default handler.
    public final void notifyHandlers(Thread thread, Throwable throwable) {
        try {
            // Each extra handler has its own try, so one that throws doesn't stop the rest or the
            // default handler.
            for (Thread.UncaughtExceptionHandler handler : this.extraHandlers) {
                try {
                    handler.uncaughtException(thread, throwable);
                } catch (Throwable unused) {
                }
            }
            // The outer catch swallows anything thrown by the default handler or caused by a null
            // handler set, so this method never throws.
            this.defaultHandler.uncaughtException(thread, throwable);
        } catch (Throwable unused2) {
        }
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // Crashes within 20 seconds of the previous one are ignored.
        if (SystemClock.uptimeMillis() - this.lastCrashTime >= 20000) {
            // Wall-clock time is taken before any work so the report carries the moment of the
            // crash. The window uses uptime instead, which changes to the clock can't move.
            long currentTimeMillis = System.currentTimeMillis();
            try {
                // The window restarts before reporting, so a crash whose reporting throws still
                // blocks repeats for 20 s.
                this.lastCrashTime = SystemClock.uptimeMillis();
                CrashFilter crashFilter = CrashEnv.settings.filter;
                // Defaults to handling: with no filter, or with a filter that throws, the crash is
                // reported.
                boolean handle = true;
                if (crashFilter != null) {
                    try {
                        handle = crashFilter.shouldHandle(throwable, thread);
                    } catch (Throwable unused) {
                    }
                }
                if (handle) {
                    for (Object handler : CrashEnv.settings.handlers) {
                        try {
                            Reporter.report(throwable);
                        } catch (Throwable reportError) {
                            Context applicationContext = CrashEnv.context;
                        }
                    }
                    // A null reporter skips this step; the handler chain is still notified below.
                    CrashReporter crashReporter = this.reporter;
                    if (crashReporter != null) {
                        crashReporter.report(currentTimeMillis, thread, throwable);
                        pl_2.xj("crash_dispatcher", "end dispose ".concat(String.valueOf(throwable)));
                    }
                }
            } catch (Throwable error) {
                try {
                    Context applicationContext = CrashEnv.context;
                } finally {
                    // finally makes the chain get the crash even if the catch body fails. The
                    // return keeps it from being notified a second time below.
                    notifyHandlers(thread, throwable);
                }
                return;
            }
            notifyHandlers(thread, throwable);
        }
    }
}
