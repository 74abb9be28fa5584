/*
 * Drives one interstitial placement through the SDK facade. Loading sets the controller as the
 * facade's callback sink and registers the caller's bridge as a load listener, both before the
 * request starts. Showing registers the bridge for display events and then asks the facade to
 * show. Unregistering removes the bridge from both the load and the event registries.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ties the interstitial facade to one interstitial controller.
 */
public final class InterstitialAdLoader {
    private final InterstitialAdFacade facade;

    private final InterstitialAdController interstitialController;

    public InterstitialAdLoader(InterstitialAdFacade facade, InterstitialAdController interstitialController) {
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(interstitialController, "interstitialController");
        this.facade = facade;
        this.interstitialController = interstitialController;
    }

    /**
     * The event listener is added before showAd, so a shown callback fired during showAd still
     * finds it.
     */
    public final void showInterstitial(String placementId, InterstitialListenerBridge listener) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.interstitialController.addInterstitialEventListener(placementId, listener);
        this.facade.showAd(placementId);
    }

    public final void loadInterstitial(Activity activity, String placementId, String bidId, InterstitialListenerBridge listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The sink and the load listener are both in place before loadAd, so a loaded or failed
        // callback that arrives at once is not lost.
        this.facade.setListener(placementId, this.interstitialController);
        this.interstitialController.addInterstitialLoadListener(placementId, listener);
        this.facade.loadAd(activity, placementId, bidId);
    }

    public final boolean isInterstitialReady(String placementId) {
        // A null or empty id returns false without asking the facade.
        return placementId != null && placementId.length() != 0 && this.facade.isReady(placementId);
    }

    public final void unregisterInterstitialListener(String placementId, InterstitialListenerBridge listener) {
        // Null arguments make this a no-op instead of throwing.
        if (placementId == null || listener == null) {
            return;
        }
        this.interstitialController.removeInterstitialLoadListener(placementId, listener);
        this.interstitialController.removeInterstitialEventListener(placementId, listener);
    }
}
