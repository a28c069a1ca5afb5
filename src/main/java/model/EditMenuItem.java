package model;

/**
 * One tile of the edit tab: its title and icon, and whether it carries the VIP badge.
 */
public final class EditMenuItem {
    public final int titleRes;
    public final int iconRes;
    public final boolean vipOnly;

    public EditMenuItem(int titleRes, int iconRes, boolean vipOnly) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.vipOnly = vipOnly;
    }
}
