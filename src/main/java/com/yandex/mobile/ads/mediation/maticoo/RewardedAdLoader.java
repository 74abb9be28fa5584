/*
 * Drives one rewarded placement through the SDK facade. Loading sets the controller as the
 * facade's ad listener and registers the caller's listener before loadAd is called. Showing
 * registers the listener for events and then calls showAd. Unregistering removes the listener from
 * both registries.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdLoader {

    private final RewardedAdFacade facade;
    private final RewardedAdController rewardedController;

    public RewardedAdLoader(RewardedAdFacade facade, RewardedAdController rewardedController) {
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(rewardedController, "rewardedController");
        this.facade = facade;
        this.rewardedController = rewardedController;
    }

    public final void showRewarded(String placementId, RewardedAdListener listener) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Registration comes before showAd, so events fired during showAd still find the listener.
        this.rewardedController.addRewardedEventListener(placementId, listener);
        this.facade.showAd(placementId);
    }

    public final void loadRewarded(Activity activity, String placementId, String bidId, RewardedAdListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The listener and the load registration are in place before loadAd, so a result that
        // arrives at once is not lost.
        this.facade.setAdListener(placementId, this.rewardedController);
        this.rewardedController.addRewardedLoadListener(placementId, listener);
        this.facade.loadAd(activity, placementId, bidId);
    }

    public final boolean isRewardedReady(String placementId) {
        // A null or empty id returns false without asking the facade.
        return placementId != null && placementId.length() != 0 && this.facade.isReady(placementId);
    }

    public final void unregisterRewardedListener(String placementId, RewardedAdListener listener) {
        // Null arguments make this a no-op instead of throwing.
        if (placementId == null || listener == null) {
            return;
        }
        this.rewardedController.removeRewardedLoadListener(placementId, listener);
        this.rewardedController.removeRewardedEventListener(placementId, listener);
    }
}
