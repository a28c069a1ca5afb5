package com.eltetia.library_picture_editor.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * HSL: hue (sexiang), saturation, lightness (mingdu) and contrast for each colour range, by its position.
 */
public class HSLBean {
    public Map<Integer, SsmcBean> mapSsmcBean = new LinkedHashMap<>();

    public static class SsmcBean {
        public float sexiang;
        public float saturation;
        public float mingdu;
        public float contrast;
    }
}
