/*
 * Describes a response listing effect items, with the same parsed fields as the filter list:
 * sample picture URL, type, VIP flag, size, popularity, object id and name. A transient
 * SparseArray of File objects holds local state that Gson skips and that equality ignores.
 */
package com.eltetia.library_picture_editor.bean;

import android.util.SparseArray;

import com.cy.router.bean.ResponseBean;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class TexiaoListBean extends ResponseBean<List<TexiaoListBean.DataBean>> {
    public static class DataBean {
        private PicBean picSample;
        private int type;
        private boolean vip;
        private int width;
        private int height;
        private int hot;
        /**
         * Gson skips transient fields, so this is null after parsing.
         */
        private transient SparseArray<File> sparseArray_img;
        private String objectId;
        private String name;

        @Override
        public final int hashCode() {
            // Boxing is written out here, but Objects.hash would box the primitives anyway; it
            // must cover the same fields as equals, which lists them in another order.
            return Objects.hash(this.objectId, this.name, Integer.valueOf(this.type), this.picSample, Boolean.valueOf(this.vip), Integer.valueOf(this.width), Integer.valueOf(this.height), Integer.valueOf(this.hot));
        }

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
            if (this.type == dataBean.type && this.vip == dataBean.vip && this.width == dataBean.width && this.height == dataBean.height && this.hot == dataBean.hot && Objects.equals(this.objectId, dataBean.objectId) && Objects.equals(this.name, dataBean.name) && Objects.equals(this.picSample, dataBean.picSample)) {
                return true;
            }
            return false;
        }

        public final int getWidth() {
            return width;
        }

        public final boolean isVip() {
            return vip;
        }

        public int getType() {
            return type;
        }

        /**
         * Equal when the URLs are equal, including when both are null.
         */
        public static class PicBean{
            private String url;

            public final String getUrl() {
                return url;
            }

            @Override
            public final int hashCode() {
                return Objects.hashCode(this.url);
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == null || getClass() != obj.getClass()) {
                    return false;
                }
                return Objects.equals(this.url, ((PicBean) obj).url);
            }
        }
    }
}
