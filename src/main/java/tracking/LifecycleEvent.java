package tracking;

/**
 * A screen's lifecycle step, e.g. "onResume" of MainActivity2, as BaseActivity reports it to Ads.
 */
public final class LifecycleEvent {
    public final int kind;
    public String className;
    public String event;

    public LifecycleEvent(int kind) {
        this.kind = kind;
    }
}
