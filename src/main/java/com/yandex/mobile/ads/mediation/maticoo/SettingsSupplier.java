package com.yandex.mobile.ads.mediation.maticoo;

import unnamed.uz3;
import unnamed.v73;

final class SettingsSupplier extends uz3 implements v73 {
    public static final SettingsSupplier INSTANCE = new SettingsSupplier();

    SettingsSupplier() {
        super(0);
    }

    /**
     * Builds a new NativeAdLoaderFactory each time it is invoked.
     */
    @Override
    public final Object invoke() {
        return new NativeAdLoaderFactory(0);
    }
}
