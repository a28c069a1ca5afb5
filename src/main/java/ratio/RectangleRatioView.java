package ratio;

/**
 * A view whose height follows its width through a {@link RectangleRatio}.
 */
public interface RectangleRatioView {
    RectangleRatio getRectangleRatio();
}
