package ratio;

import android.content.res.TypedArray;
import android.view.View;

/**
 * Height/width ratio of a view (cy_heightWidthRatio); 0 leaves the measure specs as they are.
 */
public class RectangleRatio {
    public final TypedArray typedArray;
    public float ratio;

    public RectangleRatio(View view, TypedArray typedArray) {
        this.typedArray = typedArray;
    }

    public void readRatio(int index) {
        ratio = typedArray.getFloat(index, 0);
    }

    /**
     * With a ratio, the height spec becomes exactly width × ratio: 300 wide at 1.5 gives 450.
     */
    public int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0) {
            int height = (int) (View.MeasureSpec.getSize(widthMeasureSpec) * ratio);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        return new int[]{widthMeasureSpec, heightMeasureSpec};
    }
}
