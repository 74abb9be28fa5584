package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NativeAdSupplier extends Lambda implements Function0 {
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
