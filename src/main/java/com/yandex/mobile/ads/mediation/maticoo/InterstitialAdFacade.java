/*
 * Interstitial calls addressed by an instance id: a controller is attached with setListener, an ad
 * is loaded with its markup, checked with isReady and shown, and results come back through
 * InterstitialEventSink, each event carrying the same id.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

/**
 * The SDK's interstitial calls, keyed by instance id.
 */
public interface InterstitialAdFacade {

    void loadAd(Activity activity, String instanceId, String adMarkup);

    boolean isReady(String instanceId);

    void setListener(String instanceId, InterstitialAdController listener);

    void showAd(String instanceId);

    /**
     * The SDK's interstitial events.
     */
    interface InterstitialEventSink {

        void onLoaded(String instanceId);

        void onLoadFailed(String instanceId, int code, String message);

        void onDisplayed(String instanceId);

        void onDisplayFailed(String instanceId);

        void onClicked(String instanceId);

        void onClosed(String instanceId);
    }
}
