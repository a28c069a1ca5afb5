/*
 * Holds the time of the previous tap, in milliseconds, for a tap listener.
 */
package com.cy.router.base;

public abstract class TapState {
    public long lastTapTime;
    public VideoTapListener listener;
}
