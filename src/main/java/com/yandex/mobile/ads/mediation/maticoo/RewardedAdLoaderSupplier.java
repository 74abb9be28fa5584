/*
 * Shared no-argument Kotlin function object: every invoke builds a new rewarded loader with fresh
 * registries, while the facade inside comes from MediationDependencies.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RewardedAdLoaderSupplier extends Lambda implements Function0 {
    public static final RewardedAdLoaderSupplier INSTANCE = new RewardedAdLoaderSupplier();

    RewardedAdLoaderSupplier() {
        super(0);
    }

    /**
     * Builds a rewarded loader around the MaticooRewardedVideoAdapter returned by
     * rewardedVideoAdapter().
     */
    @Override
    public final Object invoke() {
        return new RewardedAdLoaderFactory(MediationDependencies.rewardedVideoAdapter())
                .createRewardedAdLoader();
    }
}
