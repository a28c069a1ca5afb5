/*
 * A run action that, unlike Runnable, may throw any Throwable.
 */
package app.net.ssl;

public interface ThrowingRunnable {
    void run() throws Throwable;
}
