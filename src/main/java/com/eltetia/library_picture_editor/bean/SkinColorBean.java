/*
 * Mutable holder for the chosen skin colour. It keeps red, green, blue and alpha, a strength
 * coefficient and a colour temperature, each a float behind a setter.
 */
package com.eltetia.library_picture_editor.bean;

/**
 * Skin colour: the colour (red, green, blue, alpha, 0-1), its strength (coefficient) and colour temperature.
 */
public class SkinColorBean {
    private float red;
    private float green;
    private float blue;
    /**
     * Alpha has a setter but no getter, so other classes can write it but cannot read it back.
     */
    private float alpha;
    private float coefficient;
    private float colorTemperature;

    public float getRed() {
        return red;
    }

    public void setRed(float red) {
        this.red = red;
    }

    public float getGreen() {
        return green;
    }

    public void setGreen(float green) {
        this.green = green;
    }

    public float getBlue() {
        return blue;
    }

    public void setBlue(float blue) {
        this.blue = blue;
    }

    public float getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(float coefficient) {
        this.coefficient = coefficient;
    }

    public float getColorTemperature() {
        return colorTemperature;
    }

    public void setColorTemperature(float colorTemperature) {
        this.colorTemperature = colorTemperature;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
