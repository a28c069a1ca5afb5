package app.model;

import com.cy.router.sdk.bean.AdParamsBean;
import com.cy.router.sdk.request.RequestParams;

/**
 * What AdManager hands a provider's request for one ad: params is what the caller asks for (type
 * and size), data the ad parameters from get_ad_params.
 */
public final class ResponseListener {
    public RequestParams params;
    public AdParamsBean data;
}
