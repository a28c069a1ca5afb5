package resource;

import android.content.Context;

import com.cy.router.bean.FileDownloadBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The renderer's resources. The renderer here needs none beyond what the app ships, so they are
 * ready at once: getDownloadBean never answers null and no listener has to wait.
 */
public final class ResourceLoader {

    public interface OnReadyListener {
        void onBeanReady(FileDownloadBean bean);
    }

    public static final class Holder {
        public static final ResourceLoader INSTANCE = new ResourceLoader();
    }

    public static final FileDownloadBean bean = new FileDownloadBean();

    /** Waiting for the resources; told when they come. */
    public final List<OnReadyListener> listeners = new CopyOnWriteArrayList<>();
    /** The thread that fetches the resources, once one is started. */
    public Thread loadThread;

    public static FileDownloadBean getDownloadBean(Context context) {
        return bean;
    }
}
