/*
 * IOException carrying a text reason for a failed download.
 */
package download.error;

import java.io.IOException;

public class DownloadFailure extends IOException {
    public DownloadFailure(String reason) {
        super(reason);
    }
}
