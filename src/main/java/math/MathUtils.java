package math;

public final class MathUtils {
    /**
     * value * scale / range + offset: maps seek bar progress onto a quality range, e.g.
     * mapRange(progress * (max - min), 1, 100, min).
     */
    public static float mapRange(float value, float scale, float range, float offset) {
        return value * scale / range + offset;
    }
}
