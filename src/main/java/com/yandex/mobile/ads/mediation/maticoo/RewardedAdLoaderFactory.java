/*
 * Builds RewardedAdLoaders that use the given adapter as their facade. Each call creates a fresh
 * controller and two fresh registries.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdLoaderFactory {
    private final RewardedAdFacade facade;

    public RewardedAdLoaderFactory(MaticooRewardedVideoAdapter maticooRewardedVideoAdapter) {
        Intrinsics.checkNotNullParameter(maticooRewardedVideoAdapter, "facade");
        // The adapter itself is stored as the facade that every created loader uses.
        this.facade = maticooRewardedVideoAdapter;
    }

    public final RewardedAdLoader createRewardedAdLoader() {
        // Registries are not shared between loaders, so events routed through one loader's
        // controller never reach listeners registered with another.
        InstanceListenerRegistry loadController = new InstanceListenerRegistry();
        RewardedListenerRegistry eventController = new RewardedListenerRegistry();
        RewardedAdController rewardedController = new RewardedAdController(loadController, eventController);
        return new RewardedAdLoader(this.facade, rewardedController);
    }
}
