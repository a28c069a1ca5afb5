/*
 * Gson model of the ad configuration response: interstitial limits, a mode number and two
 * identically shaped groups of ad unit ids named csj and ylh. The int constants at the end are
 * distinct codes from 0 to 6 kept on this class, and nothing in this class links them to mode.
 */
package com.cy.router.sdk.bean;

import com.google.gson.annotations.SerializedName;

import com.cy.router.bean.ResponseBean;

public class AdParamsBean extends ResponseBean<AdParamsBean.DataBean> {
    public static class DataBean {
        @SerializedName("inter_limit_count")
        private Integer inter_limit_count;

        @SerializedName("inter_limit_count_time")
        private boolean inter_limit_count_time;

        public boolean isInterLimitCountTime() {
            return inter_limit_count_time;
        }

        @SerializedName("inter_limit_time")
        private Integer inter_limit_time;

        public Integer getInterLimitCount() {
            return inter_limit_count;
        }

        public Integer getInterLimitTime() {
            return inter_limit_time;
        }

        @SerializedName("mode")
        private Integer mode;

        public Integer getMode() {
            return mode;
        }

        @SerializedName("csj")
        private CsjBean csj;
        @SerializedName("ylh")
        private YlhBean ylh;

        public YlhBean getYlh() {
            return ylh;
        }

        public CsjBean getCsj() {
            return csj;
        }

        public static class CsjBean {
            /**
             * Every id is a plain String returned unchanged, and absent ids stay null.
             */
            @SerializedName("appID")
            private String appID;
            @SerializedName("interDialogID")
            private String interDialogID;
            @SerializedName("interID")
            private String interID;
            @SerializedName("nativeID")
            private String nativeID;
            @SerializedName("drawVerticeID")
            private String drawVerticeID;
            @SerializedName("videoRewardID")
            private String videoRewardID;

            public String getAppID() {
                return appID;

            }

            public String getInterDialogID() {
                return interDialogID;
            }

            public String getInterID() {
                return interID;
            }

            public String getNativeID() {
                return nativeID;
            }

            public String getDrawVerticeID() {
                return drawVerticeID;
            }

            public String getVideoRewardID() {
                return videoRewardID;
            }
        }

        public static class YlhBean {
            @SerializedName("appID")
            private String appID;
            @SerializedName("interDialogID")
            private String interDialogID;
            @SerializedName("interID")
            private String interID;
            @SerializedName("nativeID")
            private String nativeID;
            @SerializedName("drawVerticeID")
            private String drawVerticeID;
            @SerializedName("videoRewardID")
            private String videoRewardID;

            public String getAppID() {
                return appID;

            }

            public String getInterDialogID() {
                return interDialogID;
            }

            public String getInterID() {
                return interID;
            }

            public String getNativeID() {
                return nativeID;
            }

            public String getDrawVerticeID() {
                return drawVerticeID;
            }

            public String getVideoRewardID() {
                return videoRewardID;
            }
        }
    }

    /**
     * The codes are not in declaration order: HALF is 2, RANDOM 3 and CSJ 4. Look values up by
     * name, not by position.
     */
    public static final int CSJ_YLH = 0;
    public static final int YLH_CSJ = 1;
    public static final int CSJ = 4;
    public static final int RANDOM = 3;//随机
    public static final int YLH = 5;
    public static final int HALF = 2;
    public static final int NONE = 6;
}
