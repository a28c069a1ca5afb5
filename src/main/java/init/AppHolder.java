package init;

import android.app.Application;

/**
 * Hands the application to the start-up token check (VerifyTokenCallback). kind is the tag the
 * caller passes; nothing reads it.
 */
public final class AppHolder {
    public final Application app;

    public AppHolder(int kind, Application app) {
        this.app = app;
    }
}
