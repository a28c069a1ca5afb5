package common;

import android.app.Activity;
import android.app.Application;

import com.cy.router.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tracking.LifecycleEvent;

/**
 * Stand-in for the maker's analytics hub: no analytics service is served here. It builds the
 * routers the app registers; what they are sent is reported nowhere.
 */
public final class Ads {
    public final List<Object> routers = new ArrayList<>();

    /**
     * @param routerBuilders RouterBuilder class name to its RouterConfig
     */
    public void init(Application application, HashMap routerBuilders, boolean firstStart) {
        routers.clear();
        for (Object className : routerBuilders.keySet()) {
            RouterBuilder builder = (RouterBuilder) CommonUtils.newInstance((String) className, new Class[0], new Object[0]);
            if (builder != null) {
                routers.add(builder.build());
            }
        }
    }

    public void report(Activity activity, LifecycleEvent event) {
    }

    /**
     * Monkey and test-harness runs fetch no ad parameters; nothing is reported for them.
     */
    public void handle(Application application) {
    }

    public static final class SingletonHolder {
        public static final Ads INSTANCE = new Ads();
    }
}
