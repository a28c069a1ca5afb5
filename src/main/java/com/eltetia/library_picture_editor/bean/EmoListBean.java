/*
 * Describes a response listing sticker items. Each DataBean carries parsed fields (VIP flag, size,
 * popularity, text, object id, name, a picture URL and the showUp, xy and w arrays) plus local
 * state: a decoded Bitmap and a placement on the picture. Equality covers the parsed fields only,
 * so decoding a bitmap or moving a sticker does not change which item it matches.
 */
package com.eltetia.library_picture_editor.bean;

import android.graphics.Bitmap;

import com.cy.router.bean.ResponseBean;

import java.util.List;
import java.util.Objects;

public class EmoListBean extends ResponseBean<List<EmoListBean.DataBean>> {
    public static class DataBean {
        private boolean vip;
        private int width;
        private int height;
        private int hot;
        /**
         * Gson neither reads nor writes transient fields, so this stays null after parsing until
         * setBitmap fills it.
         */
        private transient Bitmap bitmap;
        private String text;
        private boolean[] showUp;
        private float[][] xy;
        private int[][] w;
        private String objectId;
        private String name;
        private PicBean pic;
        /** Where the sticker sits on the picture (its centre, 0-1 of width and height) and its size (0-1 of the width). */
        private float positionX = 0.5f, positionY = 0.5f, emoSize = 0.3f;

        public final float getPositionX() {
            return positionX;
        }

        public final float getPositionY() {
            return positionY;
        }

        public final float getEmoSize() {
            return emoSize;
        }

        public final Bitmap getBitmap() {
            return bitmap;
        }

        public final int getHot() {
            return hot;
        }

        public final String getName() {
            return name;
        }

        public final String getObjectId() {
            return objectId;
        }

        public final PicBean getPic() {
            return pic;
        }

        @Override
        public final boolean equals(Object obj) {
            // There is no same-instance shortcut, so identical objects still go through the full
            // field comparison.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            DataBean dataBean = (DataBean) obj;
            // Arrays are compared element by element with deepEquals, so two items with equal
            // nested arrays match; the bitmap and placement fields are not compared.
            if (this.vip == dataBean.vip && this.hot == dataBean.hot && this.width == dataBean.width && this.height == dataBean.height && Objects.equals(this.objectId, dataBean.objectId) && Objects.equals(this.name, dataBean.name) && Objects.equals(this.pic, dataBean.pic) && Objects.deepEquals(this.xy, dataBean.xy) && Objects.deepEquals(this.w, dataBean.w) && Objects.deepEquals(this.showUp, dataBean.showUp) && Objects.equals(this.text, dataBean.text)) {
                return true;
            }
            return false;
        }

        // The array fields are left out; equal items still hash alike.
        @Override
        public final int hashCode() {
            return Objects.hash(this.vip, this.hot, this.width, this.height, this.objectId, this.name, this.pic, this.text);
        }

        public final boolean[] getShowUp() {
            return showUp;
        }

        public final String getText() {
            return text;
        }

        public final int[][] getW() {
            return w;
        }

        public final float[][] getXy() {
            return xy;
        }

        public final boolean isVip() {
            return vip;
        }

        public final void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Width and height have setters and take part in equality, so changing them after an item
         * is put in a hashed set or map changes its hash.
         */
        public final void setHeight(int height) {
            this.height = height;
        }

        public final void setWidth(int width) {
            this.width = width;
        }

        /**
         * Picture reference compared by URL alone; two beans with null URLs are equal.
         */
        public static class PicBean{
            private String url;

            public final String getUrl() {
                return url;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == null || getClass() != obj.getClass()) {
                    return false;
                }
                return Objects.equals(this.url, ((PicBean) obj).url);
            }

            @Override
            public final int hashCode() {
                return Objects.hashCode(this.url);
            }
        }
    }
}
