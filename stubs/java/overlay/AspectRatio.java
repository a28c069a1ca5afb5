package overlay;

/**
 * Stand-in (CropIwa, not served): width:height of the crop rectangle; a side of -1 leaves the
 * ratio free.
 */
public class AspectRatio {
    public final int width;
    public final int height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
