/*
 * Builds a POST request with a JSON body. It uses jsonBody as given or, when that is null or
 * empty, serialises the params map into a JSONObject.
 */
package com.cy.router.sdk.okhttpniubility;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import android.text.TextUtils;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequest extends BaseRequest<JsonRequest> {
    public String jsonBody;

    @Override
    public Request buildRequest() {
        Request.Builder builder = new Request.Builder();
        builder.tag(tag);
        builder.url(url);
        for (String key : (Set<String>) headers.keySet()) {
            builder.addHeader(key, (String) headers.get(key));
        }
        if (TextUtils.isEmpty(jsonBody)) {
            JSONObject json = new JSONObject();
            for (String key : (Set<String>) params.keySet()) {
                try {
                    json.put(key, params.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The generated text is saved into jsonBody, so later buildRequest calls reuse it and
            // ignore params changed after the first build.
            jsonBody = json.toString();
        }
        builder.post(RequestBody.create(jsonBody, MediaType.get("application/json; charset=utf-8")));
        return builder.build();
    }
}
