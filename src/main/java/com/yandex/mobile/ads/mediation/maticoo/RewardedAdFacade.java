/*
 * Rewarded calls addressed by an id string: a RewardedAdController is attached with setAdListener,
 * an ad is loaded with a bid id, checked with isReady and shown. RewardedAdLoaderFactory uses a
 * MaticooRewardedVideoAdapter as this facade, and results return through RewardedEventSink, which
 * also carries a reward event.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

/**
 * The SDK's rewarded video calls, keyed by placement id.
 */
public interface RewardedAdFacade {

    void loadAd(Activity activity, String instanceId, String bidId);

    boolean isReady(String instanceId);

    void setAdListener(String instanceId, RewardedAdController listener);

    void showAd(String instanceId);

    /**
     * The SDK's rewarded video events.
     */
    interface RewardedEventSink {

        void onAdLoaded(String instanceId);

        void onAdLoadFailed(String instanceId, int code, String message);

        void onAdStarted(String instanceId);

        void onAdShowFailed(String instanceId);

        void onRewarded(String instanceId);

        void onAdClicked(String instanceId);

        void onAdClosed(String instanceId);
    }
}
