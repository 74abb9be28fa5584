package com.yandex.mobile.ads.mediation.maticoo;

import unnamed.uz3;
import unnamed.v73;

final class RewardedAdSupplier extends uz3 implements v73 {
    public static final RewardedAdSupplier INSTANCE = new RewardedAdSupplier();

    RewardedAdSupplier() {
        super(0);
    }

    /**
     * Returns a MaticooGdprConsent, which MediationDependencies.rewardedAd() exposes as
     * GdprConsentSetter.
     */
    @Override
    public final Object invoke() {
        return new MaticooGdprConsent();
    }
}
