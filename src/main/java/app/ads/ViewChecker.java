/*
 * Declares checks for whether a view may show or accept clicks.
 */
package app.ads;

import android.view.View;

public interface ViewChecker {
    boolean canShow(View view);

    boolean canClick(View view);
}
