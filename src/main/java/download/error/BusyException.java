/*
 * Shared IOException instance with a fixed message, signalling that a file is still busy.
 */
package download.error;

import java.io.IOException;

public abstract class BusyException extends IOException {
    public static final BusyException INSTANCE = new BusyException() {
    };

    private BusyException() {
        super("File busy after run");
    }
};
