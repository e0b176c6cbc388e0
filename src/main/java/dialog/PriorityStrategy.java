package dialog;

import java.util.List;

/**
 * Decides whether a dialog may show now, whether it may take the place of the one showing, and
 * which of two dialogs ranks higher.
 */
public interface PriorityStrategy {
    boolean canShow(List pending, PriorityDialog dialog);

    boolean shouldPreempt();

    boolean hasHigherPriority(PriorityDialog newcomer, PriorityDialog current);
}
