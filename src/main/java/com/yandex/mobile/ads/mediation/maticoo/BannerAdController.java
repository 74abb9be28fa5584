package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

import com.maticoo.sdk.ad.banner.BannerAd;

import kotlin.jvm.internal.Intrinsics;

/**
 * The controller has one event listener. Loading a second banner through the same controller
 * replaces the first banner's event listener.
 */
public final class BannerAdController {

    private final BannerController controller;
    private final BannerAdApi facade;

    /**
     * Controls the banner ads for the given placement ID.
     *
     * @param controller Callback for the banner events.
     * @param facade     The facade.
     */
    public BannerAdController(BannerAdApi facade, BannerController controller) {
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(controller, "controller");

        this.facade = facade;
        this.controller = controller;
    }

    /**
     * Releases the given banner ad and, when both are given, detaches the listener for the given placement ID.
     *
     * @param placementId The placement ID, or null.
     * @param bannerAd    The banner ad.
     * @param listener    The banner ad listener, or null.
     */
    public final void releaseBannerAd(String placementId, BannerAd bannerAd, BannerListenerBridge listener) {
        Intrinsics.checkNotNullParameter(bannerAd, "bannerAd");

        // The banner is released even when the placement ID or the listener is null.
        this.facade.destroyBanner(bannerAd);

        if (placementId != null && listener != null) {
            // This removes the load listener and then clears the shared event listener, so later
            // presentation events reach no one.
            this.controller.unregisterLoadListener(placementId, listener);
            this.controller.clearEventListener();
        }
    }

    /**
     * Creates a banner layout using the given parameters for the given placement ID.
     *
     * @param activity    The activity.
     * @param placementId The placement ID.
     * @return The banner layout.
     */
    public final BannerAdApi.BannerAdHandle createBannerLayout(Activity activity, String placementId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(placementId, "placementId");

        return this.facade.createBanner(activity, placementId);
    }

    /**
     * Loads a banner using the given parameters for the given placement ID.
     *
     * @param placementId The placement ID.
     * @param listener    The banner load listener.
     * @param bannerLayout    The new banner wrapper.
     *
     */
    public final void loadBanner(String placementId, BannerListenerBridge listener, BannerAdApi.BannerAdHandle bannerLayout) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(bannerLayout, "bannerLayout");

        // Order matters. The controller is attached and both listeners are in place before the
        // layout starts loading, so a callback raised during loadAd already has somewhere to go.
        bannerLayout.setListener(this.controller);
        this.controller.registerLoadListener(placementId, listener);
        this.controller.setEventListener(listener);
        bannerLayout.loadBanner(placementId);
    }
}
