package dialog;

/** Set on a PriorityDialog (setCallback / addListener / setStrategy); it declares no calls of its own. */
public interface DialogCallback {
}
