package com.eltetia.retouchingmaster;

import backend.BackendServer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric outside the test suite (JUnit is only the vehicle that gets
 * AppSession into a Robolectric sandbox):
 *
 *   mvn -q test-compile exec:exec@run-app [-Dapp.activity=CLASS] [-Dapp.screenshot=FILE.png]
 *
 * The application and the launcher activity come from src/main/AndroidManifest.xml; the backend
 * stand-in (stubs/server) runs in the same JVM.
 */
public final class RunApp {
    public static void main(String[] args) throws Exception {
        String manifest = Files.readString(Paths.get(System.getProperty("app.manifest", "src/main/AndroidManifest.xml")));
        String pkg = find(manifest, "<manifest[^>]*\\bpackage=\"([^\"]+)\"");
        String app = qualify(pkg, find(manifest, "<application[^>]*\\bandroid:name=\"([^\"]+)\""));
        String launcher = qualify(pkg, find(manifest,
                "<activity[^>]*\\bandroid:name=\"([^\"]+)\"[^>]*>\\s*<intent-filter>\\s*<action android:name=\"android.intent.action.MAIN\""));
        String activity = System.getProperty("app.activity", "");
        if (activity.isEmpty()) System.setProperty("app.activity", activity = launcher);
        for (String cls : new String[] {app, activity}) {
            try {
                Class.forName(cls, false, RunApp.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                System.out.println("[RunApp] " + cls + " is not built (README lists the files outside the build)");
                System.exit(1);
            }
        }
        BackendServer.start(BackendServer.PORT, Paths.get("stubs/server/data")); // the app's backend stand-in
        Result result = new JUnitCore().run(AppSession.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.out.println("[RunApp] " + (result.wasSuccessful() ? "finished" : "FAILED") + " in " + result.getRunTime() + " ms");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        if (!m.find()) throw new IllegalStateException("manifest: no match for " + regex);
        return m.group(1);
    }

    private static String qualify(String pkg, String name) {
        return name.startsWith(".") ? pkg + name : name;
    }
}
