// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it shows no ad and answers every load with "no ad".
package com.anythink.splashad.unitgroup.api;

public interface CustomSplashEventListener {
    void onSplashAdShow();

    void onSplashAdClicked();

    void onSplashAdDismiss();
}
