/*
 * Shows a sealing dialog with a reason over the current top activity when given code 15501, and
 * tells the caller whether that code was handled.
 */
package app.core;

import android.app.Activity;

import com.zendelia.base.ui.dialog.SealingDialog;

public final class BanNotifier {
    public static final BanNotifier INSTANCE = new BanNotifier();

    public final boolean showBanIfNeeded(Integer code, String reason) {
        if (code == null || code.intValue() != 15501) {
            return false;
        }
        // If no activity is on top, no dialog appears, but the method still returns true because
        // the code matched.
        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (activity != null) {
            if (reason == null) {
                reason = "您已被封禁\n原因未知";
            }
            SealingDialog.Launcher.start(activity, reason);
        }
        return true;
    }
}
