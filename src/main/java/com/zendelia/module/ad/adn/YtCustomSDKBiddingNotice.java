/*
 * Passes the ad network's bid outcome back to the wrapped YouTui alliance ad. A loss reports
 * false, a win reports true, and display notices do nothing.
 */
package com.zendelia.module.ad.adn;

import com.alliance.ssp.ad.api.SAAllianceAd;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingNotice;

import java.util.Map;

public class YtCustomSDKBiddingNotice implements ATBiddingNotice {

    private SAAllianceAd saAllianceAd;

    /**
     * The alliance ad must be non-null, since both bid callbacks call it without a check.
     */
    public YtCustomSDKBiddingNotice(SAAllianceAd saAllianceAd) {
        this.saAllianceAd = saAllianceAd;
    }

    @Override
    public void notifyBidLoss(final String winNetworkName, final double winPrice, final Map<String, Object> out) {
        // bid fail
        saAllianceAd.reportBiddingSucceed(false);
    }

    @Override
    public void notifyBidWin(final double winPrice, final double secondPrice, final Map<String, Object> out) {
        // bid success
        saAllianceAd.reportBiddingSucceed(true);
    }

    @Override
    public void notifyBidDisplay(final boolean isWin, final double secondPrice) {
        // bidding ad shows
    }

    /**
     * Tells the caller to express the prices sent to this notice in RMB cents.
     */
    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        return ATAdConst.CURRENCY.RMB_CENT;
    }
}
