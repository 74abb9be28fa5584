/*
 * Relays one banner's load outcome and user events to the mediation adapter listener. It acts both
 * as the load listener registered per placement ID and as the event listener to which
 * BannerController forwards impressions, clicks and app exits. BannerAdController.loadBanner
 * registers it in both roles before starting the load, and releaseBannerAd removes it from both.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.banner.MediatedBannerAdapter;
import com.monetization.ads.mediation.base.MediatedAdRequestError;

import kotlin.jvm.internal.Intrinsics;

public final class BannerListenerBridge implements BannerEventListener, AdLoadListener {

    /**
     * On success the banner is read from this handle, so the bridge reports the handle it was
     * built with.
     */
    private final BannerAdApi.BannerAdHandle bannerLayout;
    private final MediatedBannerAdapter.MediatedBannerAdapterListener listener;

    public BannerListenerBridge(BannerAdApi.BannerAdHandle bannerLayout, MediatedBannerAdapter.MediatedBannerAdapterListener mediatedBannerAdapterListener) {
        Intrinsics.checkNotNullParameter(bannerLayout, "bannerLayout");
        Intrinsics.checkNotNullParameter(mediatedBannerAdapterListener, "mediatedBannerAdapterListener");

        this.bannerLayout = bannerLayout;
        this.listener = mediatedBannerAdapterListener;
    }

    @Override
    public final void onLoadFailed(String instanceId, MediatedAdRequestError adRequestError) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(adRequestError, "adRequestError");

        // The instance ID is only null-checked, and the error is passed on unchanged.
        this.listener.onAdFailedToLoad(adRequestError);
    }

    @Override
    public final void onImpression() {
        this.listener.onAdImpression();
    }

    @Override
    public final void onClick() {
        this.listener.onAdClicked();
    }

    @Override
    public final void onLoaded(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");

        // The banner ad is taken from the handle when the load completes, not passed in by the
        // caller.
        this.listener.onAdLoaded(this.bannerLayout.getBannerAd());
    }

    @Override
    public final void onLeftApplication() {
        this.listener.onAdLeftApplication();
    }
}
