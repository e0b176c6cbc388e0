/*
 * IOException carrying a text reason for a download error.
 */
package download.error;

import java.io.IOException;

public class DownloadException extends IOException {
    public DownloadException(String reason) {
        super(reason);
    }
}
