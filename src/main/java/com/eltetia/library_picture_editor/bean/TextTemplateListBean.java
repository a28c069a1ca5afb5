/*
 * Response shape for one page of text templates: each DataBean's only field, content, is the
 * template's text.
 */
package com.eltetia.library_picture_editor.bean;

import com.cy.router.bean.ResponseBean;

import java.util.List;

/**
 * One page of text templates.
 */
public class TextTemplateListBean extends ResponseBean<List<TextTemplateListBean.DataBean>> {
    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
