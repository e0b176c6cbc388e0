/*
 * IOException for an unhandled response code; the message also shows the current offset, but only
 * the code is kept as a field.
 */
package download.error;

import java.io.IOException;

public class ResponseCodeException extends IOException {
    public final int responseCode;

    public ResponseCodeException(int responseCode, long offset) {
        super("Response code can't handled on internal "+responseCode + " with current offset "+offset);
        this.responseCode = responseCode;
    }
}
