package loader;

import android.content.Context;

import com.cy.router.bean.FileDownloadBean;

import resource.ResourceLoader;

/**
 * Fetches the renderer's resources on the loader's thread, then hands them to whoever waits for
 * them. The renderer here needs none beyond what the app ships (ResourceLoader), so they are there
 * at once.
 */
public final class LoadTask implements Runnable {
    public final ResourceLoader loader;
    public final Context context;

    public LoadTask(ResourceLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public void run() {
        FileDownloadBean bean = ResourceLoader.getDownloadBean(context);
        for (ResourceLoader.OnReadyListener listener : loader.listeners) {
            loader.listeners.remove(listener);
            listener.onBeanReady(bean);
        }
    }
}
