/*
 * Wraps a PayAction so the Alipay result callback can reach it.
 */
package com.eltetia.library_pay;

public final class PayCallbackHolder {
    public final PayAction action;

    public PayCallbackHolder(PayAction action) {
        this.action = action;
    }
}
