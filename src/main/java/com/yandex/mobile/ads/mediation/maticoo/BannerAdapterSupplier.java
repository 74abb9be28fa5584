package com.yandex.mobile.ads.mediation.maticoo;

import unnamed.uz3;
import unnamed.v73;

final class BannerAdapterSupplier extends uz3 implements v73 {
    public static final BannerAdapterSupplier INSTANCE = new BannerAdapterSupplier();

    BannerAdapterSupplier() {
        super(0);
    }

    /**
     * Wraps the banner service from MediationDependencies in a new controller on each call.
     */
    @Override
    public final Object invoke() {
        return new BannerControllerFactory(MediationDependencies.bannerAd()).createController();
    }
}
