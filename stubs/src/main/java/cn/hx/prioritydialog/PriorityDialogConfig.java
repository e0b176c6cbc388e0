// Stand-in for PriorityDialog's PriorityDialogConfig (cn.hx.prioritydialog, jitpack-only, not served):
// a dialog's priority (d) and whether a pending dialog of higher priority holds it back (m).
package cn.hx.prioritydialog;

public class PriorityDialogConfig {
    private final int priority;
    private final boolean waitForHigher;

    public PriorityDialogConfig(int priority, boolean waitForHigher) {
        this.priority = priority;
        this.waitForHigher = waitForHigher;
    }

    public int d() {
        return priority;
    }

    public boolean m() {
        return waitForHigher;
    }
}
