/*
 * Holds a static lookup from install-channel names to app-store package names, filled once by the
 * static initializer; the map is a public HashMap, so any caller can add or replace entries.
 */
package com.cy.router.utils;

import java.util.HashMap;

public final class MarketPackages {
    /**
     * Install channel to the package of that channel's app store.
     */
    public static final HashMap<String, String> packages = new HashMap<>();

    static {
        packages.put("huawei", "com.huawei.appmarket");
        packages.put("xiaomi", "com.xiaomi.market");
        packages.put("oppo", "com.heytap.market");
        packages.put("vivo", "com.bbk.appstore");
        packages.put("tencent", "com.tencent.android.qqdownloader");
        packages.put("360", "com.qihoo.appstore");
        packages.put("baidu", "com.baidu.appsearch");
    }
}
