/*
 * Zero-argument function behind the lazy banner controller in MediationDependencies: each invoke
 * passes the shared banner service from MediationDependencies.bannerAd() to a new
 * BannerControllerFactory and returns the controller it creates.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BannerAdControllerSupplier extends Lambda implements Function0 {
    public static final BannerAdControllerSupplier INSTANCE = new BannerAdControllerSupplier();

    BannerAdControllerSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new BannerControllerFactory(MediationDependencies.bannerAd()).createController();
    }
}
