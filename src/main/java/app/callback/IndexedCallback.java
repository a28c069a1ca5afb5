package app.callback;

/**
 * Carries the object a background task reports back to (target, e.g. the picker fragment), with
 * the kind of report it stands for.
 */
public final class IndexedCallback {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
