/*
 * Pairs a list position with whether that position is selected; both values are fixed at
 * construction.
 */
package app.album.model;

public final class IndexSelection {

    public final int index;
    public final boolean selected;

    public IndexSelection(int index, boolean selected) {
        this.index = index;
        this.selected = selected;
    }
}
