package com.eltetia.library_picture_editor.bean;

/**
 * 3D: rotation about x, y and z (in turns), the shift along z and the mirroring.
 */
public class D3Bean {
    public float x;
    public float y;
    public float z;
    public float translateZ;
    public boolean mirrorHorizontal;
    public boolean mirrorVertical;
}
