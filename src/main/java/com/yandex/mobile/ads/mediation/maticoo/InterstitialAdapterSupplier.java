package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InterstitialAdapterSupplier extends Lambda implements Function0 {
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
