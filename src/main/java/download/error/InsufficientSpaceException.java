/*
 * IOException raised when free space is below the required amount; both amounts stay readable as
 * fields.
 */
package download.error;

import java.io.IOException;

public class InsufficientSpaceException extends IOException {
    public final long requiredSpace;
    public final long freeSpace;

    public InsufficientSpaceException(long requiredSpace, long freeSpace) {
        super("There is Free space less than Require space: " + freeSpace + " < " + requiredSpace);
        this.requiredSpace = requiredSpace;
        this.freeSpace = freeSpace;
    }
}
