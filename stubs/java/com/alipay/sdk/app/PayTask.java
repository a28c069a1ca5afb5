package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's pay task, which no registry serves, and a billing service that is
 * not rebuilt here: it answers every order unpaid, as if the user had cancelled the payment.
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Blocks like the real call (so never on the main thread) and ends unpaid, cancelled. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "user cancelled");
        result.put("result", "");
        return result;
    }
}
