package loadmore;

public final class LoadMoreContract {

    /**
     * Runs when a load-more page has arrived and the footer's loading row is cleared: it applies
     * the page (or nothing) to the list.
     */
    public interface ClearAction {
        void onClear();
    }
}
