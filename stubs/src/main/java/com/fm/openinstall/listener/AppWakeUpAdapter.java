// Stand-in for the OpenInstall SDK, which no registry serves: installs carry no channel or data, and no intent is a wake-up.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public abstract class AppWakeUpAdapter {
    public abstract void onWakeUp(AppData appData);

    /** Hands the data on to onWakeUp when there is some. */
    public void onWakeUpFinish(AppData appData, Error error) {
        if (appData != null) onWakeUp(appData);
    }
}
