/*
 * Response shape for the font categories: the response's list holds DataBean items, each an object
 * id and name, readable only through getters.
 */
package com.eltetia.library_picture_editor.bean;

import com.cy.router.bean.ResponseBean;

import java.util.List;

/**
 * The font categories.
 */
public class FontTabBean extends ResponseBean<List<FontTabBean.DataBean>> {
    public static class DataBean {
        private String objectId;
        private String name;

        public String getObjectId() {
            return objectId;
        }

        public String getName() {
            return name;
        }
    }
}
