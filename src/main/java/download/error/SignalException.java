/*
 * Single shared IOException used as an interruption signal; its printStackTrace throws
 * IllegalAccessError instead of printing.
 */
package download.error;

import java.io.IOException;

public abstract class SignalException extends IOException {
    public static final SignalException INSTANCE = new SignalException() {
        @Override
        public void printStackTrace() {
            throw new IllegalAccessError("Stack is ignored for signal");
        }
    };

    private SignalException() {
        super("Interrupted");
    }

}
