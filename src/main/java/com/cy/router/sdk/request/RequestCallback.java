/*
 * Callback whose single method, deliver, hands an AdSlot2 to the implementer.
 */
package com.cy.router.sdk.request;

public interface RequestCallback<T> {
   void deliver(app.ads.AdSlot2 slot);
}
