/*
 * Response shape for the skin colour categories. Each DataBean holds an id, a name, the sample
 * picture's width and height, and the sample's url inside PicBean.
 */
package com.eltetia.library_picture_editor.bean;

import com.cy.router.bean.ResponseBean;

import java.util.List;

/**
 * The skin colour categories, each with a sample picture and its size.
 */
public class SkinColorTabBean extends ResponseBean<List<SkinColorTabBean.DataBean>> {
    public static class DataBean {
        private String objectId;
        private String name;
        private int width;
        private int height;
        private PicBean source;

        public String getObjectId() {
            return objectId;
        }

        public String getName() {
            return name;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public PicBean getSource() {
            return source;
        }

        /**
         * The only setter here, so a caller can replace the name received with the response while
         * every other field stays as received.
         */
        public void setName(String name) {
            this.name = name;
        }

        public static class PicBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
