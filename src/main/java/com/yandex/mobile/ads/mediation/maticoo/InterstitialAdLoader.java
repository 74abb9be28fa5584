package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ties the facade holder to one interstitial controller.
 */
public final class InterstitialAdLoader {
    private final FacadeHolder facade;

    private final InterstitialAdController interstitialController;

    public InterstitialAdLoader(FacadeHolder facadeHolder, InterstitialAdController interstitialAdController) {
        Intrinsics.checkNotNullParameter(facadeHolder, "facade");
        Intrinsics.checkNotNullParameter(interstitialAdController, "interstitialController");
        this.facade = facadeHolder;
        this.interstitialController = interstitialAdController;
    }

    public final void loadInterstitial(String str, InterstitialAdListener2 interstitialAdListener2) {
        Intrinsics.checkNotNullParameter(str, "placementId");
        Intrinsics.checkNotNullParameter(interstitialAdListener2, "listener");
        // Registration comes before the facade call, so events raised during it are not missed.
        this.interstitialController.addInterstitialEventListener(str, interstitialAdListener2);
        this.facade.showAd(str);
    }

    public final void showInterstitial(Activity activity, String str, String str2, InterstitialAdListener2 interstitialAdListener2) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(str, "placementId");
        Intrinsics.checkNotNullParameter(interstitialAdListener2, "listener");
        // The controller is set as the listener and the load listener is registered before loadAd,
        // so an immediate result has a receiver.
        this.facade.setListener(str, this.interstitialController);
        this.interstitialController.addInterstitialLoadListener(str, interstitialAdListener2);
        this.facade.loadAd(activity, str, str2);
    }

    public final boolean isInterstitialReady(String str) {
        // A null or empty id returns false without calling the facade.
        return (str == null || str.length() == 0 || !this.facade.isReady(str)) ? false : true;
    }

    public final void registerInterstitialListener(String str, InterstitialAdListener2 interstitialAdListener2) {
        // Null arguments are ignored silently.
        if (str == null || interstitialAdListener2 == null) {
            return;
        }
        // Removes both the load registration and the event registration for this listener.
        this.interstitialController.removeInterstitialLoadListener(str, interstitialAdListener2);
        this.interstitialController.removeInterstitialEventListener(str, interstitialAdListener2);
    }
}
