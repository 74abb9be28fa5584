/*
 * Stand-in for the host mediation SDK (an ad service, not rebuilt): hears a rewarded ad's events;
 * the host implements it.
 */
package com.monetization.ads.mediation.rewarded;

import com.monetization.ads.mediation.base.MediatedAdRequestError;

public interface MediatedRewardedAdapterListener {

    void onRewardedAdLoaded();

    void onRewardedAdFailedToLoad(MediatedAdRequestError error);

    void onRewardedAdShown();

    /** The reward is null when the network names none. */
    void onRewarded(MediatedReward reward);

    void onRewardedAdDismissed();

    void onRewardedAdClicked();

    void onRewardedAdLeftApplication();
}
