package animation;

/**
 * The dialog animation modes numbered from 1: 1 zoom, 2 left, 3 top, 4 right, 5 bottom.
 */
public final class AnimationMode {
    /**
     * The 0-based position of a mode, e.g. 5 (bottom) gives 4; a number outside 1..5 gives one
     * that BaseDialog ignores.
     */
    public static int ordinal(int mode) {
        return mode - 1;
    }
}
