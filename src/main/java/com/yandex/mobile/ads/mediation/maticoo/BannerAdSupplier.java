/*
 * Zero-argument function behind MediationDependencies' lazy banner service; each invoke returns a
 * new BannerAdService.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BannerAdSupplier extends Lambda implements Function0 {
    public static final BannerAdSupplier INSTANCE = new BannerAdSupplier();

    BannerAdSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new BannerAdService();
    }
}
