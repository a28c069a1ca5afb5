package app.picture.model;

/**
 * A row of the reset dialog: the kind it stands for, whether that kind is on, and whether it
 * holds a VIP setting.
 */
public class FilterItem {
    public int id;
    public boolean open;
    public boolean vip;
}
