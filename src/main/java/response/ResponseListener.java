package response;

import com.eltetia.retouchingmaster.MyApplication;

import resource.ResourceLoader;

/**
 * What the network callback acts for (NetworkChangeCallback, NetworkMonitor.checkConnection):
 * the application whose offline warning it shows and the resource store whose cache decides it.
 * kind is the tag the caller passes; nothing reads it.
 */
public final class ResponseListener {
    public final MyApplication application;
    public final ResourceLoader store;

    public ResponseListener(int kind, ResourceLoader store, MyApplication application) {
        this.application = application;
        this.store = store;
    }
}
