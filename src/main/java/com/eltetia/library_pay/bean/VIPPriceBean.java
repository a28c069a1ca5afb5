package com.eltetia.library_pay.bean;

import com.cy.router.bean.ResponseBean;

/**
 * VIP prices: the price of one month, the discount for each further month, the longest term
 * on sale and the months that stand for "forever".
 */
public class VIPPriceBean extends ResponseBean<VIPPriceBean.DataBean> {
    public static class DataBean {
        private int maxMonths;
        private int foreverMonths;
        private String monthPrice;
        private String monthlyDiscount;
        private String originalMonthPrice;

        public int getMaxMonths() {
            return maxMonths;
        }

        public int getForeverMonths() {
            return foreverMonths;
        }

        public String getMonthPrice() {
            return monthPrice;
        }

        public String getMonthlyDiscount() {
            return monthlyDiscount;
        }

        public String getOriginalMonthPrice() {
            return originalMonthPrice;
        }
    }
}
