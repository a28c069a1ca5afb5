/*
 * The server's sign-in answer, carried in the shared ResponseBean envelope with DataBean as its
 * payload; this class adds only the shape of that payload.
 */
package com.eltetia.library_login_share.bean;

import com.cy.router.bean.ResponseBean;

/**
 * The signed-in user as login and queryOrder answer it: ids, session token and VIP state.
 */
public class LoginResponseBean extends ResponseBean<LoginResponseBean.DataBean> {
    /**
     * DataBean has getters only, so its values must be set from outside this class, and until then
     * it holds null, false and 0. vip, svip and vipExpired are separate flags, and expireDate is
     * never parsed.
     */
    public static class DataBean {
        private String objectId;
        private String userId;
        private String token;
        private boolean vip;
        private boolean svip;
        private boolean vipExpired;
        private int vipMonths;
        private String expireDate;

        public String getObjectId() {
            return objectId;
        }

        public String getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }

        public boolean isVip() {
            return vip;
        }

        public boolean isSvip() {
            return svip;
        }

        public boolean isVipExpired() {
            return vipExpired;
        }

        public int getVipMonths() {
            return vipMonths;
        }

        public String getExpireDate() {
            return expireDate;
        }
    }
}
