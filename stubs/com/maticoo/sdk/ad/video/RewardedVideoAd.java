/*
 * Stand-in for the ad network SDK (an ad service, not rebuilt): rewarded videos by placement.
 * A load succeeds once the SDK started and the placement is not empty; the ad is then ready until
 * shown, and showing it reports started, rewarded, then closed.
 */
package com.maticoo.sdk.ad.video;

import com.maticoo.sdk.ad.utils.error.Error;
import com.maticoo.sdk.core.MaticooAds;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class RewardedVideoAd {

    private static final Map<String, RewardedVideoListener> LISTENERS = new ConcurrentHashMap<>();
    private static final Set<String> READY = ConcurrentHashMap.newKeySet();

    private RewardedVideoAd() {
    }

    public static void setAdListener(String placementId, RewardedVideoListener listener) {
        LISTENERS.put(placementId, listener);
    }

    public static void loadAd(String placementId) {
        loadAd(placementId, null);
    }

    public static void loadAd(String placementId, String bidId) {
        Error error = MaticooAds.loadError(placementId);
        if (error == null) {
            READY.add(placementId);
        }
        RewardedVideoListener listener = LISTENERS.get(placementId);
        if (listener != null && error == null) {
            listener.onRewardedVideoAdLoadSuccess(placementId);
        } else if (listener != null) {
            listener.onRewardedVideoAdLoadFailed(placementId, error);
        }
    }

    public static boolean isReady(String placementId) {
        return READY.contains(placementId);
    }

    public static void showAd(String placementId) {
        boolean ready = READY.remove(placementId);
        RewardedVideoListener listener = LISTENERS.get(placementId);
        if (listener != null && ready) {
            listener.onRewardedVideoAdStarted(placementId);
            listener.onRewardedVideoAdRewarded(placementId);
            listener.onRewardedVideoAdClosed(placementId);
        } else if (listener != null) {
            listener.onRewardedVideoAdShowFailed(placementId, new Error(4, "Ad is not ready"));
        }
    }
}
