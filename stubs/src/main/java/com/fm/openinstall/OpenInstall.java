// Stand-in for the OpenInstall SDK, which no registry serves: installs carry no channel or data, and no intent is a wake-up.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {
    public static void preInit(Context context) {
    }

    public static void init(Context context, Configuration configuration) {
    }

    /** Answers on the main thread with empty install data: no channel, no parameters. */
    public static void getInstall(AppInstallAdapter adapter) {
        new Handler(Looper.getMainLooper()).post(() -> adapter.onInstall(new AppData("", "")));
    }

    /** No intent is an OpenInstall wake-up here, so the adapter is never called. */
    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        return false;
    }

    public static void reportRegister() {
    }
}
