/*
 * Shared no-argument Kotlin function object that creates a new MaticooRewardedVideoAdapter on
 * every invoke and returns it as an Object.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RewardedVideoAdapterSupplier extends Lambda implements Function0 {
    public static final RewardedVideoAdapterSupplier INSTANCE = new RewardedVideoAdapterSupplier();

    /**
     * Arity 0 marks invoke as taking no arguments.
     */
    RewardedVideoAdapterSupplier() {
        super(0);
    }

    /**
     * Returns a MaticooRewardedVideoAdapter, which is exposed through rewardedVideoAdapter().
     */
    @Override
    public final Object invoke() {
        return new MaticooRewardedVideoAdapter();
    }
}
