/*
 * Pull-to-refresh listener whose onRefresh has an empty body, so a refresh does nothing.
 */
package com.cy.androidalbumniubility.selector;

import refresh.RefreshListener;

public final class AudioRefreshListener implements RefreshListener {
    @Override
    public void onRefresh() {
    }
}
