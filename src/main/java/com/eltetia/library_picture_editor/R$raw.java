package com.eltetia.library_picture_editor;

/**
 * Raw resource ids, opened with Resources.openRawResource. The run has gaps (calm_mask2 is
 * 2131623940, then fairy_tale is 2131623943), so ids are not consecutive.
 */
public final class R$raw {
    public static int amaro_mask1 = 2131623936;
    public static int amaro_mask2 = 2131623937;
    public static int bluevintage_mask1 = 2131623938;
    public static int calm_mask1 = 2131623939;
    public static int calm_mask2 = 2131623940;
    public static int fairy_tale = 2131623943;
    public static int healthy_mask_1 = 2131623944;
    public static int rise_mask1 = 2131623946;
    public static int rise_mask2 = 2131623947;
    public static int toy_mask1 = 2131623948;
    public static int warm_layer1 = 2131623949;
}
