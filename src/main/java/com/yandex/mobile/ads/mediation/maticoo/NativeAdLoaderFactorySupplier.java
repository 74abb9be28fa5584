/*
 * Shared Kotlin Function0 whose INSTANCE serves every caller with a new factory; the result is
 * typed as Object, so callers must cast it to NativeAdLoaderFactory.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NativeAdLoaderFactorySupplier extends Lambda implements Function0 {
    public static final NativeAdLoaderFactorySupplier INSTANCE = new NativeAdLoaderFactorySupplier();

    NativeAdLoaderFactorySupplier() {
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
