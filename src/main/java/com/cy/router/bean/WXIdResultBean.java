package com.cy.router.bean;

/**
 * The WeChat app id and secret the backend holds for this package.
 */
public class WXIdResultBean extends ResponseBean<WXIdResultBean.DataBean> {
    public static class DataBean {
        private String appId;
        private String secret;

        public String getAppId() {
            return appId;
        }

        public String getSecret() {
            return secret;
        }
    }
}
