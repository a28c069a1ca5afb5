package com.eltetia.library_picture_editor.bean;

import com.cy.router.bean.ResponseBean;

import java.util.List;

/**
 * One page of fonts of a category: the font file and its preview picture.
 */
public class FontListBean extends ResponseBean<List<FontListBean.DataBean>> {
    public static class DataBean {
        private PicBean font;
        private PicBean preview;

        public PicBean getFont() {
            return font;
        }

        public PicBean getPreview() {
            return preview;
        }

        public static class PicBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
