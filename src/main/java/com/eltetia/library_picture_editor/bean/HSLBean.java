package com.eltetia.library_picture_editor.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * HSL: hue (sexiang), saturation, lightness (mingdu) and contrast for each page of the HSL panel,
 * by its position: "all" (0) and eight colour ranges.
 */
public class HSLBean {
    public Map<Integer, SsmcBean> mapSsmcBean = new LinkedHashMap<>();

    public HSLBean() {
        for (int i = 0; i < 9; i++) {
            mapSsmcBean.put(i, new SsmcBean());
        }
    }

    public static class SsmcBean {
        public float sexiang;
        public float saturation;
        public float mingdu;
        public float contrast;
    }
}
