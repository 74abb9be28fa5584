package com.yandex.mobile.ads.mediation.maticoo;

import unnamed.uz3;
import unnamed.v73;

final class SdkInitializerSupplier extends uz3 implements v73 {
    public static final SdkInitializerSupplier INSTANCE = new SdkInitializerSupplier();

    SdkInitializerSupplier() {
        super(0);
    }

    /**
     * Builds a new SdkInitializer each time it is invoked.
     */
    @Override
    public final Object invoke() {
        return new SdkInitializer(0);
    }
}
