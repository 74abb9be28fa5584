/*
 * Stand-in for the ad network SDK (an ad service, not rebuilt): interstitials by placement.
 * A load succeeds once the SDK started and the placement is not empty; the ad is then ready until
 * shown, and showing it reports displayed, then closed.
 */
package com.maticoo.sdk.ad.interstitial;

import com.maticoo.sdk.ad.utils.error.Error;
import com.maticoo.sdk.core.MaticooAds;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class InterstitialAd {

    private static final Map<String, InterstitialAdListener> LISTENERS = new ConcurrentHashMap<>();
    private static final Set<String> READY = ConcurrentHashMap.newKeySet();

    private InterstitialAd() {
    }

    public static void setAdListener(String placementId, InterstitialAdListener listener) {
        LISTENERS.put(placementId, listener);
    }

    public static void loadAd(String placementId) {
        loadAd(placementId, null);
    }

    public static void loadAd(String placementId, String adMarkup) {
        Error error = MaticooAds.loadError(placementId);
        if (error == null) {
            READY.add(placementId);
        }
        InterstitialAdListener listener = LISTENERS.get(placementId);
        if (listener != null && error == null) {
            listener.onAdLoadSuccess(placementId);
        } else if (listener != null) {
            listener.onAdLoadFailed(placementId, error);
        }
    }

    public static boolean isReady(String placementId) {
        return READY.contains(placementId);
    }

    public static void showAd(String placementId) {
        boolean ready = READY.remove(placementId);
        InterstitialAdListener listener = LISTENERS.get(placementId);
        if (listener != null && ready) {
            listener.onAdDisplayed(placementId);
            listener.onAdClosed(placementId);
        } else if (listener != null) {
            listener.onAdDisplayFailed(placementId, new Error(4, "Ad is not ready"));
        }
    }
}
