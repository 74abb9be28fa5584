package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ties the SDK facade to one controller and its registries for rewarded ads.
 */
public final class RewardedAdLoader {

    private final AdSdkFacade facade;
    private final RewardedAdController rewardedController;

    public RewardedAdLoader(AdSdkFacade adSdkFacade, RewardedAdController rewardedAdController) {
        Intrinsics.checkNotNullParameter(adSdkFacade, "facade");
        Intrinsics.checkNotNullParameter(rewardedAdController, "rewardedController");
        this.facade = adSdkFacade;
        this.rewardedController = rewardedAdController;
    }

    public final void loadRewarded(String str, RewardedAdListener rewardedAdListener) {
        Intrinsics.checkNotNullParameter(str, "placementId");
        Intrinsics.checkNotNullParameter(rewardedAdListener, "listener");
        // The listener is registered before the facade call, so callbacks raised during that call
        // are not missed.
        this.rewardedController.addRewardedEventListener(str, rewardedAdListener);
        this.facade.showAd(str);
    }

    public final void showRewarded(Activity activity, String str, String str2, RewardedAdListener rewardedAdListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(str, "placementId");
        Intrinsics.checkNotNullParameter(rewardedAdListener, "listener");
        // The controller is set as the SDK listener and the load listener is registered before
        // loadAd, so an immediate load result has a receiver.
        this.facade.setAdListener(str, this.rewardedController);
        this.rewardedController.loadRewardedAd(str, rewardedAdListener);
        this.facade.loadAd(activity, str, str2);
    }

    public final boolean isRewardedReady(String str) {
        // A null or empty id returns false without asking the facade.
        return (str == null || str.length() == 0 || !this.facade.isReady(str)) ? false : true;
    }

    public final void registerRewardedListener(String str, RewardedAdListener rewardedAdListener) {
        // Null arguments are ignored silently.
        if (str == null || rewardedAdListener == null) {
            return;
        }
        this.rewardedController.addRewardedLoadListener(str, rewardedAdListener);
        this.rewardedController.removeRewardedEventListener(str, rewardedAdListener);
    }
}
