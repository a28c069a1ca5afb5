/*
 * Wraps a WeChat order response in the shared response type. Its DataBean exposes seven string
 * fields through getters only.
 */
package com.eltetia.library_pay.bean;

import com.cy.router.bean.ResponseBean;

/**
 * The fields of WeChat's PayReq for a new order.
 */
public class WXPayResultBean extends ResponseBean<WXPayResultBean.DataBean> {
    /**
     * No setter or constructor assigns these fields, so each reads as null until something outside
     * this class fills it.
     */
    public static class DataBean {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        /**
         * The timestamp is kept as text, not a number.
         */
        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
