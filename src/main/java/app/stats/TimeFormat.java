package app.stats;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cy.router.base.WebViewActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeFormat {
    public static final String USER_AGREEMENT_URL = "https://docs.example/user_agreement.html";
    public static final String PRIVACY_POLICY_URL = "https://docs.example/privacy_policy.html";

    /**
     * The current time as digits, e.g. "20250924153012", put into saved file names.
     */
    public static String currentTime() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    /**
     * Seconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String formatSeconds(long seconds) {
        long h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static void openUserAgreement(Context context) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("INTENT_WEBVIEW_URL", USER_AGREEMENT_URL));
    }

    public static void openPrivacyPolicy(Context context) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("INTENT_WEBVIEW_URL", PRIVACY_POLICY_URL));
    }

    /**
     * Ad events go to the log only; no analytics service is served here.
     */
    public static void logEvent(Context context, String adType, String event) {
        Log.d("AdEvent", adType + " " + event);
    }

    public static void logFailure(Context context, String adType) {
        logEvent(context, adType, "request_fail");
    }
}
