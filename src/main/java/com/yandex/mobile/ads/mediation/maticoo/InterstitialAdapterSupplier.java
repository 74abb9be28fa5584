package com.yandex.mobile.ads.mediation.maticoo;

import unnamed.uz3;
import unnamed.v73;

final class InterstitialAdapterSupplier extends uz3 implements v73 {
    public static final InterstitialAdapterSupplier INSTANCE = new InterstitialAdapterSupplier();

    InterstitialAdapterSupplier() {
        super(0);
    }

    /**
     * Wraps the interstitial service from MediationDependencies in a new manager on each call.
     */
    @Override
    public final Object invoke() {
        return new AdapterFactory(MediationDependencies.interstitialAd()).createManager();
    }
}
