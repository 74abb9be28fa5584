package com.yandex.mobile.ads.mediation.maticoo;

import unnamed.uz3;
import unnamed.v73;

final class InterstitialAdSupplier extends uz3 implements v73 {
    public static final InterstitialAdSupplier INSTANCE = new InterstitialAdSupplier();

    InterstitialAdSupplier() {
        super(0);
    }

    /**
     * Builds a new InterstitialAdService each time it is invoked.
     */
    @Override
    public final Object invoke() {
        return new InterstitialAdService();
    }
}
