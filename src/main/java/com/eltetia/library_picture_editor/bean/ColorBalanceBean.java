package com.eltetia.library_picture_editor.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Colour balance: a red, green and blue shift for the shadows (0), midtones (1) and highlights (2).
 */
public class ColorBalanceBean {
    public Map<Integer, RGBBean> mapRGBBean = new LinkedHashMap<>();
    public boolean preserveLuminosity = true;

    public ColorBalanceBean() {
        for (int i = 0; i < 3; i++) {
            mapRGBBean.put(i, new RGBBean());
        }
    }

    public static class RGBBean {
        public float r;
        public float g;
        public float b;
    }
}
