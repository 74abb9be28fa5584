package com.yandex.mobile.ads.mediation.maticoo;

import unnamed.uz3;
import unnamed.v73;

final class NativeAdapterSupplier extends uz3 implements v73 {
    public static final NativeAdapterSupplier INSTANCE = new NativeAdapterSupplier();

    NativeAdapterSupplier() {
        super(0);
    }

    /**
     * Builds a rewarded loader around the MaticooRewardedVideoAdapter returned by
     * nativeAdProvider().
     */
    @Override
    public final Object invoke() {
        return new RewardedAdFactory(MediationDependencies.nativeAdProvider())
                .createRewardedAdLoader();
    }
}
