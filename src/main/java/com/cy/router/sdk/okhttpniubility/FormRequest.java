/*
 * Builds a POST request whose headers and form fields come from the base maps, in insertion order.
 */
package com.cy.router.sdk.okhttpniubility;

import okhttp3.FormBody;
import okhttp3.Request;

import java.util.Set;

public final class FormRequest extends BaseRequest<FormRequest> {

    @Override
    public final Request buildRequest() {
        Request.Builder builder = new Request.Builder();
        builder.tag(tag);
        builder.url(url);
        for (String key : (Set<String>) headers.keySet()) {
            builder.addHeader(key, (String) headers.get(key));
        }
        final FormBody.Builder form = new FormBody.Builder();
        for (String key : (Set<String>) params.keySet()) {
            // Each value goes through String.valueOf, so a null param is sent as the text null.
            // With no params the body is an empty form.
            form.add(key, String.valueOf(params.get(key)));
        }

        builder.post(form.build());
        return builder.build();
    }
}
