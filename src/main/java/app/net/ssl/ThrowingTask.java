/*
 * Abstract ThrowingRunnable that also returns a result from call, which may throw.
 */
package app.net.ssl;

public abstract class ThrowingTask implements ThrowingRunnable {
    public abstract Object call() throws Throwable;
}
