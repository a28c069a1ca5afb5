/*
 * Describes a response listing filter items. Each DataBean holds parsed fields (sample picture
 * URL, type, VIP flag, size, popularity, object id and name) and a transient SparseArray of
 * bitmaps filled at runtime. Equality and hashing use exactly the parsed fields, so attaching
 * bitmaps leaves an item's identity unchanged.
 */
package com.eltetia.library_picture_editor.bean;

import android.graphics.Bitmap;
import android.util.SparseArray;

import com.cy.router.bean.ResponseBean;

import java.util.List;
import java.util.Objects;

public class FilterListBean extends ResponseBean<List<FilterListBean.DataBean>> {
    public static class DataBean {
        private PicBean picSample;
        private int type;
        private boolean vip;
        private int width;
        private int height;
        private int hot;
        /**
         * Gson skips transient fields, so this is null after parsing until setSparseArrayBitmap is
         * called.
         */
        private transient SparseArray<Bitmap> sparseArrayBitmap;
        private String objectId;
        private String name;

        public final int getHeight() {
            return height;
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

        public final PicBean getPicSample() {
            return picSample;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            DataBean dataBean = (DataBean) obj;
            // Compares the same fields as hashCode in a different order; keep the two lists in
            // step when adding a field.
            if (this.type == dataBean.type && this.vip == dataBean.vip && this.width == dataBean.width && this.height == dataBean.height && this.hot == dataBean.hot && Objects.equals(this.objectId, dataBean.objectId) && Objects.equals(this.name, dataBean.name) && Objects.equals(this.picSample, dataBean.picSample)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return Objects.hash(this.type, this.vip, this.width, this.height, this.hot, this.objectId, this.name, this.picSample);
        }

        public final SparseArray<Bitmap> getSparseArrayBitmap() {
            return sparseArrayBitmap;
        }

        public final int getWidth() {
            return width;
        }

        /**
         * Unlike the other getters it is not final, so a subclass may override it.
         */
        public int getType() {
            return type;
        }

        public final boolean isVip() {
            return vip;
        }

        public final void setSparseArrayBitmap(SparseArray<Bitmap> sparseArray) {
            this.sparseArrayBitmap = sparseArray;
        }

        /**
         * Compared by URL only; null URLs are equal to each other.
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
