package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NativeAdapterSupplier extends Lambda implements Function0 {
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
