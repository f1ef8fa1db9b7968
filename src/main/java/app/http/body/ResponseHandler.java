/*
 * Callback that is handed an HTTP response to process; it may throw anything.
 */
package app.http.body;

import app.logging.spi.Attachable;

public interface ResponseHandler extends Attachable {
    void onResponse(HttpResponse response) throws Throwable;
}
