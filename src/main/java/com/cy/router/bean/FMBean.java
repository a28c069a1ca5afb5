/*
 * Gson model whose response data is a list of entries, each with a name, a type and a nested file
 * object that carries only a url.
 */
package com.cy.router.bean;

import java.util.List;

public class FMBean extends ResponseBean<List<FMBean.DataBean>> {
    public static class DataBean {
        private String name;
        private String type;
        private FileBean file;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public FileBean getFile() {
            return file;
        }


        public static class FileBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
