package mine;

/**
 * One entry of the VIP function grid on the "my" page.
 */
public final class VipFunction {
    public final int iconRes;
    public final int nameRes;

    public VipFunction(int iconRes, int nameRes) {
        this.iconRes = iconRes;
        this.nameRes = nameRes;
    }
}
