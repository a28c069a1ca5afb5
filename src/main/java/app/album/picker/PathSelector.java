/*
 * Abstract path chooser with a title, a multi-select flag fixed at construction and a handler for
 * the chosen path.
 */
package app.album.picker;

public abstract class PathSelector {
    public final boolean multiSelect;

    public abstract String getTitle();

    public abstract void onPathChosen(String path);

    public PathSelector(boolean isMultiSelect) {
        this.multiSelect = isMultiSelect;
    }
}
