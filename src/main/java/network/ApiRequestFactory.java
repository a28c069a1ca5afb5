package network;

import android.app.Activity;
import android.content.Context;

import com.cy.router.R;
import com.cy.router.bean.WXIdRequestBean;
import com.cy.router.sdk.okhttpniubility.JsonRequest;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the app's backend requests: each one posts JSON to the base URL setting
 * (R.string.base_url) followed by the endpoint's name.
 */
public final class ApiRequestFactory {

    public static JsonRequest create(Context context, String name) {
        JsonRequest request = new JsonRequest();
        request.url = context.getString(R.string.base_url) + name;
        return request;
    }

    /**
     * Asks the backend for the WeChat app id (and secret) of this package.
     */
    public static void requestWxAppId(Context context, BaseParamsRequest callback) {
        WXIdRequestBean requestBean = new WXIdRequestBean();
        requestBean.setPackageName(context.getPackageName());
        JsonRequest request = create(context, "get_wx_id");
        request.jsonBody = new Gson().toJson(requestBean);
        request.enqueue(context, callback);
    }

    /**
     * Records the template last picked, its url and title, as JSON in the app's preferences.
     */
    public static void request(Activity activity, Gson gson, String url, String title) {
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("url", url);
        entry.put("title", title);
        activity.getSharedPreferences("history", Context.MODE_PRIVATE).edit().putString("template", gson.toJson(entry)).apply();
    }
}
