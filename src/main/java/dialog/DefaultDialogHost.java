/*
 * Implements DialogHost by delegating the fragment managers, the dialog key and dismissal to one
 * DialogStateMachine, which it creates and exposes as a public field. Shown, hidden and event
 * notifications are accepted and ignored.
 */
package dialog;

import androidx.annotation.NonNull;

import cn.hx.prioritydialog.WarpFragmentManager;

public class DefaultDialogHost implements DialogHost {
    public final DialogStateMachine queue = new DialogStateMachine();

    @Override
    public WarpFragmentManager getPrimaryFragmentManager() {
        return queue.getFragmentManager();
    }

    @Override
    public WarpFragmentManager getSecondaryFragmentManager() {
        return queue.getSecondaryFragmentManager();
    }

    @Override
    public boolean tryDismiss(PriorityDialog dialog, boolean immediate) {
       // The result is whatever the state machine's dismiss reports; immediate fills the
       // interface's force argument.
       return queue.dismiss(dialog, immediate);
    }

    @Override
    public void onDialogShown(PriorityDialog dialog) {

    }

    @Override
    public void onDialogHidden(PriorityDialog dialog) {

    }

    @Override
    public DialogStateMachine getQueue() {
        return queue;
    }

    @Override
    public String getDialogKey() {
        return queue.getDialogKey();
    }

    @Override
    public void onDialogEvent(@NonNull PriorityDialog priorityDialog, @NonNull Object event) {

    }
}
