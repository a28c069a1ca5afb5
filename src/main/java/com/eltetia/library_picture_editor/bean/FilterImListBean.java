/*
 * Response shape for a filter's lookup-table pictures: a list of DataBean, each wrapping a
 * PicBean, so a picture's url is reached as getImage().getUrl().
 */
package com.eltetia.library_picture_editor.bean;

import com.cy.router.bean.ResponseBean;

import java.util.List;

/**
 * The pictures (lookup tables) a filter needs.
 */
public class FilterImListBean extends ResponseBean<List<FilterImListBean.DataBean>> {
    public static class DataBean {
        private PicBean image;

        public PicBean getImage() {
            return image;
        }

        public static class PicBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
