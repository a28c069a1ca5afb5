package com.eltetia.library_pay.bean;

import com.cy.router.bean.ResponseBean;

/**
 * The Alipay order string of a new order.
 */
public class AliPayResultBean extends ResponseBean<AliPayResultBean.DataBean> {
    public static class DataBean {
        private String orderInfo;

        public String getOrderInfo() {
            return orderInfo;
        }
    }
}
