// Stand-in for PriorityDialog's PendingDialogState (not served): a dialog waiting in the queue, with its config n.
package cn.hx.prioritydialog;

public class PendingDialogState {
    public final PriorityDialogConfig n;

    public PendingDialogState(PriorityDialogConfig config) {
        this.n = config;
    }
}
