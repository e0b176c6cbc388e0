// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it shows no ad and answers every load with "no ad".
package com.anythink.splashad.unitgroup.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomSplashAdapter extends ATBaseAdAdapter {
    protected CustomSplashEventListener mImpressionListener;
    /** How the splash ended (set by the adapter: 2 skipped, 3 time over). */
    protected int mDismissType;

    public abstract boolean isAdReady();

    public abstract void show(Activity activity, ViewGroup container);
}
