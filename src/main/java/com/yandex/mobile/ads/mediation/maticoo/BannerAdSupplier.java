package com.yandex.mobile.ads.mediation.maticoo;

import unnamed.uz3;
import unnamed.v73;

final class BannerAdSupplier extends uz3 implements v73 {
    public static final BannerAdSupplier INSTANCE = new BannerAdSupplier();

    BannerAdSupplier() {
        super(0);
    }

    /**
     * Builds a new BannerAdService on every call; the service has no fields.
     */
    @Override
    public final Object invoke() {
        return new BannerAdService();
    }
}
