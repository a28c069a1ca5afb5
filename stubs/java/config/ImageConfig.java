package config;

/**
 * Stand-in (CropIwa, com.steelkiwi:cropiwa, which no registry serves): the zoom range of the
 * picture in CropIwaView; apply() refits the picture.
 */
public class ImageConfig {
    public float minScale = 0.3f;
    public float maxScale = 3f;
    public Runnable listener;

    public void apply() {
        if (listener != null) {
            listener.run();
        }
    }
}
