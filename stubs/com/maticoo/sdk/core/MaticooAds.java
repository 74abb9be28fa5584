/*
 * Stand-in for the ad network SDK (an ad service, not rebuilt): start-up, consent and bidding
 * tokens. Plain and synchronous: start-up fails for an empty app key and succeeds otherwise.
 */
package com.maticoo.sdk.core;

import android.app.Activity;

import com.maticoo.sdk.ad.utils.error.Error;
import com.maticoo.sdk.utils.error.InternalError;

public final class MaticooAds {

    private static boolean initialized;
    private static Boolean gdprConsent;

    private MaticooAds() {
    }

    public static void init(Activity activity, String appKey, InitCallback callback) {
        if (appKey == null || appKey.isEmpty()) {
            callback.onError(new InternalError(1, "App key is empty"));
            return;
        }
        initialized = true;
        callback.onSuccess();
    }

    public static void setGDPRConsent(boolean consent) {
        gdprConsent = consent;
    }

    /** The consent last given, or null while none was; read by the host's tests. */
    public static Boolean getGDPRConsent() {
        return gdprConsent;
    }

    public static String getBiddingToken(String placementId, long timeMillis) {
        return placementId + ":" + timeMillis;
    }

    /** Why an ad of the placement can't load now, or null when it can; for this stand-in's ads. */
    public static Error loadError(String placementId) {
        if (!initialized) {
            return new Error(2, "SDK is not initialized");
        }
        return placementId == null || placementId.isEmpty() ? new Error(3, "Placement id is empty") : null;
    }
}
