/*
 * Router builder that returns a new UmengRouter on each build call.
 */
package com.eltetia.library_umeng;

import umeng.UmengRouter;

import common.RouterBuilder;

public final class RouterBuilderUmeng implements RouterBuilder {
    @Override
    public final UmengRouter build() {
        return new UmengRouter();
    }
}
