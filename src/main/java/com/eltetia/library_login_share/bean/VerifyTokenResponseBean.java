package com.eltetia.library_login_share.bean;

import com.cy.router.bean.ResponseBean;

/**
 * isValid is false when the token is no longer the user's current one.
 */
public class VerifyTokenResponseBean extends ResponseBean<VerifyTokenResponseBean.DataBean> {
    public static class DataBean {
        public boolean isValid;
    }
}
