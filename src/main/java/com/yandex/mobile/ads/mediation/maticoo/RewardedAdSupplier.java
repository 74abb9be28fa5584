package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RewardedAdSupplier extends Lambda implements Function0 {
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
