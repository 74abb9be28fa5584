/*
 * Zero-argument function behind MediationDependencies' lazy bidding token source; each invoke
 * returns a new BiddingTokenProvider.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BiddingTokenSupplier extends Lambda implements Function0 {
    public static final BiddingTokenSupplier INSTANCE = new BiddingTokenSupplier();

    BiddingTokenSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new BiddingTokenProvider();
    }
}
