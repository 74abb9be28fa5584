/*
 * Stand-in for the ad network SDK (an ad service, not rebuilt): hears a rewarded video's events.
 */
package com.maticoo.sdk.ad.video;

import com.maticoo.sdk.ad.utils.error.Error;

public abstract class RewardedVideoListener {

    public abstract void onRewardedVideoAdLoadSuccess(String placementId);

    public abstract void onRewardedVideoAdLoadFailed(String placementId, Error error);

    public abstract void onRewardedVideoAdStarted(String placementId);

    public abstract void onRewardedVideoAdShowFailed(String placementId, Error error);

    public abstract void onRewardedVideoAdRewarded(String placementId);

    public abstract void onRewardedVideoAdClicked(String placementId);

    public abstract void onRewardedVideoAdClosed(String placementId);
}
