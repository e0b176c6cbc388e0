// Stand-in for the Alliance SSP (YouTui) ad SDK, which no registry serves: every load answers "no ad".
package com.alliance.ssp.ad.api.reward;

import com.alliance.ssp.ad.bean.RewardInfo;

public interface SARewardVideoAdInteractionListener {
    void onAdClick();

    void onAdShow();

    void onAdClose();

    void onRewardVerify(RewardInfo rewardInfo);

    void onVideoComplete();

    void onVideoError();
}
