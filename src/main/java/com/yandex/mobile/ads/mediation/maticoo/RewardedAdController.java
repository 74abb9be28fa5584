package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes SDK rewarded callbacks, keyed by instance id, to two registries. Load outcomes go to the
 * load registry. Show, click and dismiss style events go to the event registry.
 */
public final class RewardedAdController implements AdSdkFacade.RewardedEventSink {

    private final InstanceListenerRegistry loadController;
    private final RewardedListenerRegistry eventController;

    public RewardedAdController(InstanceListenerRegistry loadController, RewardedListenerRegistry eventController) {
        Intrinsics.checkNotNullParameter(loadController, "loadController");
        Intrinsics.checkNotNullParameter(eventController, "eventController");
        this.loadController = loadController;
        this.eventController = eventController;
    }

    @Override
    public final void onRewarded(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        this.eventController.dispatchLoaded(str);
    }

    @Override
    public final void onAdStarted(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        this.eventController.dispatchLoadFailed(str);
    }

    @Override
    public final void onAdLoadFailed(String str, int i, String str2) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        // Load failures go to the load registry, where the per-instance load listeners are held,
        // and never to the event registry.
        this.loadController.notifyFailure(str, i, str2);
    }

    @Override
    public final void onAdClosed(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        this.eventController.dispatchShown(str);
    }

    @Override
    public final void onAdClicked(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        this.eventController.dispatchDismissed(str);
    }

    @Override
    public final void onAdShowFailed(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        // This event is not forwarded to any listener.
    }

    public final void loadRewardedAd(String str, RewardedAdListener rewardedAdListener) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Intrinsics.checkNotNullParameter(rewardedAdListener, "onAdLoadListener");
        // Registers the listener under its instance id so that a later load result for that id can
        // reach it.
        this.loadController.registerListener(str, rewardedAdListener);
    }

    public final void addRewardedLoadListener(String str, AdLoadListener adLoadListener) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Intrinsics.checkNotNullParameter(adLoadListener, "listener");
        this.loadController.unregisterListener(str, adLoadListener);
    }

    @Override
    public final void onAdLoaded(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        this.loadController.notifySuccess(str);
    }

    public final void addRewardedEventListener(String str, RewardedEventListener rewardedEventListener) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Intrinsics.checkNotNullParameter(rewardedEventListener, "eventListener");
        // Event listeners are kept apart from load listeners, so the same object can be registered
        // in both and removed from each on its own.
        this.eventController.register(str, rewardedEventListener);
    }

    public final void removeRewardedEventListener(String str, RewardedEventListener rewardedEventListener) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Intrinsics.checkNotNullParameter(rewardedEventListener, "eventListener");
        this.eventController.unregister(str, rewardedEventListener);
    }
}
