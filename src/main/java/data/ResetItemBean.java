package data;

/**
 * A row of the editor's reset dialog: the kind it stands for, whether it is on and whether it
 * holds a VIP parameter.
 */
public class ResetItemBean {
    public int type;
    public boolean open;
    public boolean vip;
}
