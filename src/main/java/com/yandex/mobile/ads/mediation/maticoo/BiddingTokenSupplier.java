package com.yandex.mobile.ads.mediation.maticoo;

import unnamed.uz3;
import unnamed.v73;

final class BiddingTokenSupplier extends uz3 implements v73 {
    public static final BiddingTokenSupplier INSTANCE = new BiddingTokenSupplier();

    BiddingTokenSupplier() {
        super(0);
    }

    /**
     * Builds a new BiddingTokenProvider each time it is invoked.
     */
    @Override
    public final Object invoke() {
        return new BiddingTokenProvider();
    }
}
