/*
 * IOException that folds an HTTP status code into its message and keeps an optional cause.
 */
package app.imageload;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public HttpStatusException(int responseCode, IOException cause, String message) {
        // Example: message "Load failed" with code 404 gives "Load failed, status code: 404".
        super(message + ", status code: " + responseCode, cause);
    }
    private static final long serialVersionUID = 1L;
}
