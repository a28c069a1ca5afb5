/*
 * Response shape for one page of skin colours of a category. Each DataBean holds an id, name, url,
 * hot count and vip flag, plus the colour's channels and strength, all readable only through
 * getters.
 */
package com.eltetia.library_picture_editor.bean;

import com.cy.router.bean.ResponseBean;

import java.util.List;

/**
 * One page of skin colours of a category: each colour as red, green and blue (0-255) and its strength.
 */
public class SkiniColorListBean extends ResponseBean<List<SkiniColorListBean.DataBean>> {
    public static class DataBean {
        private String id;
        private String name;
        private String url;
        private int hot;
        private boolean vip;
        /**
         * Channels are ints from 0 to 255, while SkinColorBean keeps floats from 0 to 1, so 128
         * here matches about 0.5 there.
         */
        private int red;
        private int green;
        private int blue;
        private int strength;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public int getHot() {
            return hot;
        }

        public boolean isVip() {
            return vip;
        }

        public int getRed() {
            return red;
        }

        public int getGreen() {
            return green;
        }

        public int getBlue() {
            return blue;
        }

        public int getStrength() {
            return strength;
        }
    }
}
