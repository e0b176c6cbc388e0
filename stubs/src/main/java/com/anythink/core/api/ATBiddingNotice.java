// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it shows no ad and answers every load with "no ad".
package com.anythink.core.api;

import java.util.Map;

public interface ATBiddingNotice {
    void notifyBidWin(double winPrice, double secondPrice, Map<String, Object> out);

    void notifyBidLoss(String winNetworkName, double winPrice, Map<String, Object> out);

    void notifyBidDisplay(boolean isWin, double secondPrice);

    ATAdConst.CURRENCY getNoticePriceCurrency();
}
