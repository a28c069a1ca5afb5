/*
 * Contract for one ad network: initialise it once, then load it with the fetched ad parameters.
 */
package app.ads;

import android.app.Application;

import com.cy.router.sdk.bean.AdParamsBean;

/**
 * 广告加载器
 */
public interface AdLoader {

    void init();

    void load(Application application, AdParamsBean adParams);

}
