/*
 * Detects ANRs of this process and reports them, with mReported gating repeat reports. The
 * constructor schedules run and a task that clears mReported. run polls ActivityManager for a
 * NOT_RESPONDING state of this pid and checks the SDK switch. It prefers the main thread stack
 * from the system trace file over collector data, wraps the data in an EventPayload, assembles it
 * through CrashContextHolder and uploads it. getTraceInfo parses the trace and records the ANR
 * time on the shared AnrMonitor, which is how repeats within 20 seconds are skipped.
 */
package app.anr;

import app.crash.ErrorType;
import app.crash.SdkConfig;
import app.crash.SwitchChecker;
import app.crash.assembly.CrashContextHolder;
import app.crash.event.EventPayload;
import app.crash.report.AnrReporter;
import app.crash.task.AnrTraceInit;
import app.crash.task.TaskScheduler;
import app.crash.upload.UploadManager;
import app.io.IoUtils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.pl_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * ANR 检测核心逻辑的 runnable 封装
 */
public final class AnrWatcher implements Runnable {

    /**
     * System-wide ANR trace file; run only parses it when it exists and this process can read it.
     */
    private static final String ANR_TRACE_PATH = "/data/anr/traces.txt";

    /**
     * Set once a run gets past the switch check with the switch on; while it is true, run does
     * nothing. It is volatile because the clearing task and run are separate scheduled runnables
     * that may run on different threads.
     */
    public volatile boolean mReported = false;
    /**
     * Shared monitor that supplies the context, the preferences and the last ANR time used to skip
     * repeats.
     */
    public final AnrMonitor mMonitor;

    public AnrWatcher(AnrMonitor monitor) {
        mMonitor = monitor;
        // Clearing the flag lets a later ANR be reported after one has already been handled.
        Runnable RELEASE_FLAG_RUNNABLE = new Runnable() {
            @Override
            public void run() {
                mReported = false;
            }
        };
        File traceFile = new File(ANR_TRACE_PATH);
        if (traceFile.exists()) {
            traceFile.lastModified();
        }
        AnrTraceInit.init(2L);
        // The flag reset is scheduled with the values 4500 and 20000, and this watcher with 5000
        // and 5000; TaskScheduler decides what each argument means.
        TaskScheduler.getInstance().schedule(4500L, RELEASE_FLAG_RUNNABLE, 10, 20000L);
        TaskScheduler.getInstance().schedule(5000L, this, 40, 5000L);
    }

    @Override
    public void run() {
        if (!mReported) {
            File traceFile = new File(ANR_TRACE_PATH);
            String filePath = null;
            int logcatLines = 100;
            // A readable trace turns on trace parsing later; logcatLines serves only as that
            // switch, and 200 means parse.
            if (traceFile.exists() && traceFile.canRead()) {
                filePath = ANR_TRACE_PATH;
                logcatLines = 200;
            }
            JSONObject data;
            try {
                // Default report data; if the collector throws, data stays null and only trace
                // data can fill it.
                data = AnrDataCollector.collect();
            } catch (Throwable throwable) {
                pl_2.xj(throwable);
                data = null;
            }
            ActivityManager.ProcessErrorStateInfo errorStateInfo = null;
            String errorStateInfoString = null;

            ActivityManager activityManager = (ActivityManager) mMonitor.mContext.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                // Polls up to 25 times, 200 ms apart, so it waits at most about 5 s for the system
                // to list a NOT_RESPONDING process.
                for (int i = 0; i < 25; ++i) {
                    SystemClock.sleep(200);
                    List<ActivityManager.ProcessErrorStateInfo> processErrorStateInfoList = activityManager.getProcessesInErrorState();
                    if (processErrorStateInfoList == null)
                        continue;
                    // The first NOT_RESPONDING entry of any process ends the polling, even one
                    // that belongs to another process.
                    for (ActivityManager.ProcessErrorStateInfo anr : processErrorStateInfoList) {
                        if (anr.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                            errorStateInfo = anr;
                            break;
                        }
                    }
                    if (null != errorStateInfo)
                        break;
                }
            }
            // Only an entry whose pid is ours builds the info string; otherwise it stays null, and
            // the empty check below returns without reporting or setting mReported.
            if (null != errorStateInfo && android.os.Process.myPid() == errorStateInfo.pid) {
                errorStateInfoString = "|------------- processErrorStateInfo--------------|\n";
                String condition = "condition: " + errorStateInfo.condition + "\n";
                String processName = "processName: " + errorStateInfo.processName + "\n";
                String pid = "pid: " + errorStateInfo.pid + "\n";
                String uid = "uid: " + errorStateInfo.uid + "\n";
                String tag = "tag: " + errorStateInfo.tag + "\n";
                String shortMsg = "shortMsg : " + errorStateInfo.shortMsg + "\n";
                String longMsg = "longMsg : " + errorStateInfo.longMsg + "\n";
                String end = "-----------------------end----------------------------";
                errorStateInfoString = errorStateInfoString + condition + processName + pid + uid + tag + shortMsg + longMsg + end;
            }
            if (TextUtils.isEmpty(errorStateInfoString)) {
                return;
            }

            // A missing switch checker, or one that throws, also returns before mReported is set,
            // so the next run tries again.
            final boolean anrOn;
            try {
                SwitchChecker switchChecker = SdkConfig.instance.switchChecker;
                if (switchChecker == null) {
                    return;
                }
                anrOn = switchChecker.isEnabled();
            } catch (Throwable throwable) {
                return;
            }
            // With the switch off, mReported stays false and each later run repeats the polling.
            if (anrOn) {
                // When this process's ANR is found in the trace file, the trace data replaces the
                // collector data.
                if (logcatLines == 200) {
                    int pid = android.os.Process.myPid();
                    String packageName = mMonitor.mContext.getPackageName();
                    JSONObject dataInfo = getTraceInfo(filePath, packageName, pid);
                    if (null != dataInfo && dataInfo.length() > 0) {
                        data = dataInfo;
                    }
                }

                // Empty data skips the upload, but mReported is still set below.
                if (data != null && data.length() > 0) {
                    try {
                        // pid, package and is_remote_process are added to the data object, which
                        // is then stored in the payload as a JSON string.
                        data.put("pid", android.os.Process.myPid());
                        data.put("package", mMonitor.mContext.getPackageName());
                        data.put("is_remote_process", 0);
                        EventPayload payload = new EventPayload(new JSONObject());
                        payload.put("data", data.toString());
                        payload.put("is_anr", 1);
                        payload.put("timestamp", System.currentTimeMillis());
                        payload.put("event_type", "anr");
                        payload.put("anr_time", System.currentTimeMillis());
                        payload.put("crash_time", System.currentTimeMillis());
                        payload.put("anr_info", errorStateInfoString);
                        // This exception is caught below, so a missing assembler drops this report
                        // but still marks it as reported.
                        if (CrashContextHolder.instance == null) {
                            throw new IllegalArgumentException("CrashContextAssembly not init");
                        }
                        // Assembly adds crash context for the ANR type; the assembled JSON is what
                        // gets uploaded, after AnrReporter.report is called.
                        EventPayload assembled = CrashContextHolder.instance.assemble(ErrorType.ANR, payload);
                        AnrReporter.report(mMonitor.mContext, "anr", null);
                        UploadManager.getInstance().upload(assembled.json);
                        // Registered listeners are iterated but not notified here
                        for (Object listener : SdkConfig.instance.listeners) {
                        }
                    } catch (Throwable throwable) {
                        Context context = SdkConfig.context;
                    }
                }
                // Set whether or not the upload succeeded, so nothing more is reported until the
                // clearing task runs.
                mReported = true;
            }
        }
    }

    /**
     * Reads the main thread stack of this process from the ANR trace file;
     * returns null when the trace does not belong to a new ANR of this process.
     */
    private JSONObject getTraceInfo(String filePath, String packageName, int pid) {
        // Without a readable trace path there is no trace data, and run keeps the collector data.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        if (!file.exists() || !file.canRead()) {
            return null;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            // The header has the form '----- pid 1234 at <date> <time> -----'; split on
            // whitespace, it gives the pid at index 2 and the date and time at indexes 4 and 5.
            Pattern pidPattern = Pattern.compile("-{5}\\spid\\s\\d+\\sat\\s\\d+-\\d+-\\d+\\s\\d{2}:\\d{2}:\\d{2}\\s-{5}");
            Pattern endPattern = Pattern.compile("-{5}\\send\\s\\d+\\s-{5}");
            Pattern cmdPattern = Pattern.compile("Cmd\\sline:\\s(\\S+)");
            Pattern threadPattern = Pattern.compile("\".+\"\\s(daemon\\s){0,1}prio=\\d+\\stid=\\d+\\s.*");
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            // findMatch returns the matched pattern at index 0 and the matching line at index 1,
            // and every search shares the same reader; a null result is treated as no match.
            Object[] pidMatch = AnrMonitor.findMatch(reader, pidPattern);
            if (pidMatch == null) {
                return null;
            }
            // Example: the tokens '-----', 'pid', '1234', 'at', date, time give tracePid 1234;
            // anrTime comes from date and time parsed with the US-locale pattern yyyy-MM-dd
            // HH:mm:ss.
            long tracePid = Long.parseLong(pidMatch[1].toString().split("\\s")[2]);
            long anrTime = format.parse(pidMatch[1].toString().split("\\s")[4]
                    + " " + pidMatch[1].toString().split("\\s")[5]).getTime();
            // Looks for the 'Cmd line:' line after the pid header; the process name is its third
            // whitespace token.
            Object[] cmdMatch = AnrMonitor.findMatch(reader, cmdPattern);
            if (cmdMatch == null) {
                return null;
            }
            String processName = cmdMatch[1].toString().split("\\s")[2];
            // A trace for another pid is not this process's ANR.
            if (tracePid != pid) {
                return null;
            }
            // Skip traces of another package and repeats of the last reported ANR
            if (!processName.equalsIgnoreCase(packageName) || mMonitor.mLastAnrTime != 0L
                    && Math.abs(mMonitor.mLastAnrTime - anrTime) < 20000L) {
                // Because && binds tighter than ||, this returns for a different package, or when
                // an earlier time exists and differs by less than 20000 ms. With a last time of
                // 100000, a new time of 115000 is skipped and 125000 is accepted.
                return null;
            }
            // The time is recorded before the stack is found, so a later trace with the same
            // header counts as a repeat even if no main stack is extracted here.
            mMonitor.mLastAnrTime = anrTime;
            SharedPreferences prefs = mMonitor.mPrefs;
            if (prefs != null) {
                // apply writes the preference asynchronously, without blocking this thread.
                prefs.edit().putLong("trace_anr_happen_time", mMonitor.mLastAnrTime).apply();
            }
            JSONObject traceInfo = new JSONObject();
            traceInfo.put("anrTime", anrTime);
            String threadName;
            int tid;
            String stack;
            // Walks the thread headers until one named main (in any case) has a tid and a
            // non-empty stack; reaching the end marker first, or finding no further header,
            // returns null.
            do {
                Object[] threadMatch = AnrMonitor.findMatch(reader, endPattern, threadPattern);
                if (threadMatch == null || threadMatch[0] != threadPattern) {
                    return null;
                }
                threadName = "";
                // The name is taken greedily from the first to the last quote, and the quotes are
                // then stripped: '"main" prio=5 tid=1 Native' yields main and tid 1.
                Matcher nameMatcher = Pattern.compile("\".+\"").matcher(threadMatch[1].toString());
                if (nameMatcher.find()) {
                    threadName = nameMatcher.group().substring(1, nameMatcher.group().length() - 1);
                }
                Matcher tidMatcher = Pattern.compile("tid=\\d+").matcher(threadMatch[1].toString());
                if (tidMatcher.find()) {
                    String tidText = tidMatcher.group();
                    tid = Integer.parseInt(tidText.substring(tidText.indexOf("=") + 1));
                } else {
                    // -1 marks a header without a tid, which forces another pass of the loop.
                    tid = -1;
                }
                stack = AnrMonitor.readStack(reader);
            } while (tid == -1 || TextUtils.isEmpty(threadName)
                    || TextUtils.isEmpty(stack)
                    || !threadName.equalsIgnoreCase("main"));
            // Only the main thread's stack is returned, so thread_number is always 1.
            traceInfo.put("mainStackFromTrace", stack);
            traceInfo.put("thread_number", 1);
            return traceInfo;
        } catch (Exception e) {
            pl_2.xj(e);
            return null;
        } finally {
            // The reader is closed on every path, including the early null returns.
            IoUtils.closeQuietly(reader);
        }
    }
}
