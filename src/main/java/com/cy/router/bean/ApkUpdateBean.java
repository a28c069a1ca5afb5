/*
 * Gson model of an app-update record, carried as the data of a ResponseBean. Only the apk url, the
 * advance-download and home-show flags, the version code and the content have getters; the other
 * parsed fields are not exposed.
 */
package com.cy.router.bean;

import com.google.gson.annotations.SerializedName;

public class ApkUpdateBean extends ResponseBean<ApkUpdateBean.DataBean> {
    public static class DataBean {
        @SerializedName("appName")
        private String appName;
        @SerializedName("content")
        private String content;
        @SerializedName("downloadAdvance")
        private Boolean downloadAdvance;
        @SerializedName("homeShow")
        private Boolean homeShow;
        @SerializedName("versionCode")
        private Integer versionCode;
        @SerializedName("createdAt")
        private String createdAt;
        @SerializedName("updatedAt")
        private String updatedAt;
        @SerializedName("objectId")
        private String objectId;
        private PicBean apk;
        @SerializedName("pkgName")
        private String pkgName;

        public PicBean getApk() {
            return apk;
        }

        public Boolean getDownloadAdvance() {
            return downloadAdvance;
        }

        public Integer getVersionCode() {
            return versionCode;
        }

        public Boolean getHomeShow() {
            return homeShow;
        }

        public String getContent() {
            return content;
        }

        public static class PicBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
