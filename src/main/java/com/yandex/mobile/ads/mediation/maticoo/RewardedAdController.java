/*
 * Routes rewarded SDK callbacks, each keyed by an instance id, into two registries. Load outcomes
 * go to the load registry, and start, reward, click and close events go to the event registry.
 * Listeners are attached and detached through the add/remove methods. Show failures are accepted
 * but not passed on, so no listener hears of them.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdController implements RewardedAdFacade.RewardedEventSink {

    /**
     * Per-instance load listeners; only notifySuccess and notifyFailure are called on it from
     * here.
     */
    private final InstanceListenerRegistry loadController;
    /**
     * Per-instance event listeners for shown, rewarded, clicked and dismissed.
     */
    private final RewardedListenerRegistry eventController;

    public RewardedAdController(InstanceListenerRegistry loadController, RewardedListenerRegistry eventController) {
        Intrinsics.checkNotNullParameter(loadController, "loadController");
        Intrinsics.checkNotNullParameter(eventController, "eventController");
        this.loadController = loadController;
        this.eventController = eventController;
    }

    @Override
    public final void onRewarded(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        this.eventController.dispatchRewarded(instanceId);
    }

    /**
     * The SDK's ad-started callback is what listeners receive as the ad being shown.
     */
    @Override
    public final void onAdStarted(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        this.eventController.dispatchShown(instanceId);
    }

    @Override
    public final void onAdLoadFailed(String instanceId, int code, String message) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        this.loadController.notifyFailure(instanceId, code, message);
    }

    /**
     * dispatchDismissed drops the instance's listener set, so a reward callback arriving after
     * close reaches nobody.
     */
    @Override
    public final void onAdClosed(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        this.eventController.dispatchDismissed(instanceId);
    }

    @Override
    public final void onAdClicked(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        this.eventController.dispatchClicked(instanceId);
    }

    @Override
    public final void onAdShowFailed(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        // This event is not forwarded to any listener.
    }

    /**
     * Registration takes RewardedAdListener, but removal accepts any AdLoadListener, so a listener
     * added here can be removed through removeRewardedLoadListener.
     */
    public final void addRewardedLoadListener(String instanceId, RewardedAdListener rewardedAdListener) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(rewardedAdListener, "onAdLoadListener");
        this.loadController.registerListener(instanceId, rewardedAdListener);
    }

    public final void removeRewardedLoadListener(String instanceId, AdLoadListener adLoadListener) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(adLoadListener, "listener");
        this.loadController.unregisterListener(instanceId, adLoadListener);
    }

    @Override
    public final void onAdLoaded(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        this.loadController.notifySuccess(instanceId);
    }

    /**
     * The event registry holds listeners weakly, so the caller must keep a strong reference for
     * events to keep arriving.
     */
    public final void addRewardedEventListener(String instanceId, RewardedEventListener rewardedEventListener) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(rewardedEventListener, "eventListener");
        this.eventController.register(instanceId, rewardedEventListener);
    }

    public final void removeRewardedEventListener(String instanceId, RewardedEventListener rewardedEventListener) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(rewardedEventListener, "eventListener");
        this.eventController.unregister(instanceId, rewardedEventListener);
    }
}
