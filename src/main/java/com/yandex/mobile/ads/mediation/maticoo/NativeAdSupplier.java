package com.yandex.mobile.ads.mediation.maticoo;

import unnamed.uz3;
import unnamed.v73;

final class NativeAdSupplier extends uz3 implements v73 {
    public static final NativeAdSupplier INSTANCE = new NativeAdSupplier();

    NativeAdSupplier() {
        super(0);
    }

    /**
     * Returns a MaticooRewardedVideoAdapter, which is exposed through nativeAdProvider().
     */
    @Override
    public final Object invoke() {
        return new MaticooRewardedVideoAdapter();
    }
}
