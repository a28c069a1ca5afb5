/*
 * Response shape for the photo frame categories: a list of DataBean, each with an object id, a
 * name and an icon picture.
 */
package com.eltetia.library_picture_editor.bean;

import com.cy.router.bean.ResponseBean;

import java.util.List;

/**
 * The photo frame categories, each with its icon.
 */
public class PFrameTabBean extends ResponseBean<List<PFrameTabBean.DataBean>> {
    public static class DataBean {
        private String objectId;
        private String name;
        /**
         * The category's icon, reached as getFrame().getUrl().
         */
        private PicBean frame;

        public String getObjectId() {
            return objectId;
        }

        public String getName() {
            return name;
        }

        public PicBean getFrame() {
            return frame;
        }

        public static class PicBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
