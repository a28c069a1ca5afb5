/*
 * Response shape for the text template categories: the response's list holds DataBean items, each
 * an object id and display name, readable only through getters.
 */
package com.eltetia.library_picture_editor.bean;

import com.cy.router.bean.ResponseBean;

import java.util.List;

/**
 * The text template categories.
 */
public class TextTemplateTabBean extends ResponseBean<List<TextTemplateTabBean.DataBean>> {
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
