// Stand-in for PriorityDialog's WarpFragmentManager (not served): the FragmentManager dialogs are shown in.
package cn.hx.prioritydialog;

import androidx.fragment.app.FragmentManager;

public class WarpFragmentManager {
    private final FragmentManager fragmentManager;

    public WarpFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }
}
