/*
 * Response shape for one page of photo frames. Each DataBean carries the frame's id, name,
 * thumbnail url, size, hot and vip flags, strength, frame geometry and mode, and the source
 * picture. Only width, height and the bitmap have setters, so a caller can store a decoded picture
 * and its size on the item itself.
 */
package com.eltetia.library_picture_editor.bean;

import android.graphics.Bitmap;

import com.cy.router.bean.ResponseBean;

import java.util.List;

/**
 * One page of photo frames of a category: thumbnail url, frame picture (source) and its geometry.
 */
public class PFrameListBean extends ResponseBean<List<PFrameListBean.DataBean>> {
    public static class DataBean {
        private String id;
        private String name;
        private String url;
        private int width;
        private int height;
        private int hot;
        private boolean vip;
        private int strength;
        private int frameWidth;
        private int frameHeight;
        private int frameMode;
        /**
         * The full frame picture, separate from the thumbnail url above.
         */
        private PicBean source;
        /**
         * Transient, so Java serialization and serializers that skip transient fields leave the
         * decoded Bitmap out; it is filled only through setBitmap.
         */
        private transient Bitmap bitmap;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getHot() {
            return hot;
        }

        public boolean isVip() {
            return vip;
        }

        public int getStrength() {
            return strength;
        }

        public int getFrameWidth() {
            return frameWidth;
        }

        public int getFrameHeight() {
            return frameHeight;
        }

        public int getFrameMode() {
            return frameMode;
        }

        public PicBean getSource() {
            return source;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public static class PicBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
