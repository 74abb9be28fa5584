/*
 * Zero-argument function behind MediationDependencies' lazy interstitial service; each invoke
 * returns a new InterstitialAdService.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InterstitialAdSupplier extends Lambda implements Function0 {
    public static final InterstitialAdSupplier INSTANCE = new InterstitialAdSupplier();

    InterstitialAdSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new InterstitialAdService();
    }
}
