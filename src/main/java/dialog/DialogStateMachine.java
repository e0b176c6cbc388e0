package dialog;

import java.util.concurrent.atomic.AtomicInteger;

import cn.hx.prioritydialog.WarpFragmentManager;

/**
 * A host's dialog state: its key, the fragment managers its dialogs are shown in (bound by
 * DialogQueue when the host is created) and dismissal.
 */
public class DialogStateMachine {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final String dialogKey = "DialogHost#" + NEXT_KEY.incrementAndGet();
    private WarpFragmentManager fragmentManager;
    private WarpFragmentManager secondaryFragmentManager;

    void attach(WarpFragmentManager primary, WarpFragmentManager secondary) {
        fragmentManager = primary;
        secondaryFragmentManager = secondary;
    }

    public WarpFragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public WarpFragmentManager getSecondaryFragmentManager() {
        return secondaryFragmentManager;
    }

    public String getDialogKey() {
        return dialogKey;
    }

    /**
     * Closes the dialog when it is showing, or always when force is set; tells whether it closed.
     */
    public boolean dismiss(PriorityDialog dialog, boolean force) {
        if (!force && !dialog.isShowing()) {
            return false;
        }
        dialog.dismiss2();
        return true;
    }
}
