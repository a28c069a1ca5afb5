package config;

import java.util.ArrayList;
import java.util.List;

import overlay.AspectRatio;
import shape.CropShape;
import shape.RectShape;

/**
 * Stand-in (CropIwa, not served): how CropIwaView's crop rectangle looks and behaves: its aspect
 * ratio (-1 sides: any), whether its corners can be dragged (dynamicCrop) and its shape. apply()
 * tells the listeners (the overlay and the shape).
 */
public class OverlayConfig {
    public interface Listener {
        void onConfigChanged();
    }

    public final List<Listener> listeners = new ArrayList<>();
    public AspectRatio aspectRatio = new AspectRatio(-1, -1);
    public boolean dynamicCrop;
    public CropShape shape = new RectShape(this);

    public void apply() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onConfigChanged();
        }
    }
}
