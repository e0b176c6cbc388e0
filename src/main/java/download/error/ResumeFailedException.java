/*
 * IOException wrapping the b_2 result that made a resume fail, kept in the cause field.
 */
package download.error;

import ja.b_2;

import java.io.IOException;

public class ResumeFailedException extends IOException {
    public final b_2 cause;

    public ResumeFailedException(b_2 result) {
        super("Resume failed because of " + result);
        this.cause = result;
    }
}
