/*
 * Callback that receives failures either as a Throwable or as text.
 */
package app.http;

public interface ErrorCallback {
    void onError(final Throwable ex);

    void onMessage(final String msg);

}
