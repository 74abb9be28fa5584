package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InterstitialAdLoaderSupplier extends Lambda implements Function0 {
    public static final InterstitialAdLoaderSupplier INSTANCE = new InterstitialAdLoaderSupplier();

    InterstitialAdLoaderSupplier() {
        super(0);
    }

    /**
     * Wraps the interstitial service from MediationDependencies in a new loader on each call.
     */
    @Override
    public final Object invoke() {
        return new InterstitialAdLoaderFactory(MediationDependencies.interstitialAd()).createInterstitialAdLoader();
    }
}
