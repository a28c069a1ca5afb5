package com.cy.router.sdk.okhttpniubility;

import okhttp3.FormBody;
import okhttp3.Request;

import java.util.Set;

public final class FormRequest extends BaseRequest<FormRequest> {

    @Override
    public final Request buildRequest() {
        Request.Builder builder = new Request.Builder();
        builder.tag(tag);
        builder.g(url);
        for (String key : (Set<String>) headers.keySet()) {
            builder.a(key, (String) headers.get(key));
        }
        final FormBody.Builder form = new FormBody.Builder();
        for (String key : (Set<String>) params.keySet()) {
            // String.valueOf turns a null value into the text "null", not an empty field.
            form.a(key, String.valueOf(params.get(key)));
        }

        builder.e(new FormBody(form.a, form.b));
        return builder.b();
    }
}
