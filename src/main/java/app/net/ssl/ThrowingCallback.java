/*
 * Declares start and finish hooks that may throw any Throwable, checked ones included.
 */
package app.net.ssl;

public interface ThrowingCallback {
    void onFinish() throws Throwable;

    void onStart() throws Throwable;
}
