/*
 * An IOException whose message ends with the status code. For example, ("Load failed", 404, null)
 * gives "Load failed, status code: 404". The cause may be null.
 */
package app.image.option;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class StatusCodeException extends IOException {

    private static final long serialVersionUID = 1L;

    public StatusCodeException(String detailMessage, int statusCode, @Nullable IOException ex) {
        super(detailMessage + ", status code: " + statusCode, ex);
    }
}
