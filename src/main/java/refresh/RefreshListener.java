package refresh;

/**
 * Called by a pull-to-refresh layout (BaseRVRefreshLayout) when the user has pulled the list down
 * far enough and let go.
 */
public interface RefreshListener {
    void onRefresh();
}
