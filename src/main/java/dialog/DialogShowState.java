package dialog;

/** Where a priority dialog stands: waiting in its host's queue, showing, or dismissed. */
public enum DialogShowState {
    WAITING, SHOWING, DISMISSED
}
