/*
 * Passes one rewarded instance's load and display events to the mediation framework's rewarded
 * listener. Each callback carries an instance id and is forwarded only when it matches the id
 * given at construction. Because of that check, one object can sit in registries shared by several
 * instances without reacting to the other instances' events.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdListener implements AdLoadListener, RewardedEventListener {
    /**
     * The only instance id whose callbacks are forwarded; comparison is by string equality.
     */
    private final String instanceId;
    /**
     * Framework listener that receives every forwarded callback.
     */
    private final MediatedRewardedAdapterListener rewardedListener;

    public RewardedAdListener(String instanceId, MediatedRewardedAdapterListener mediatedRewardedAdapterListener) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(mediatedRewardedAdapterListener, "mediatedRewardedAdapterListener");
        this.instanceId = instanceId;
        this.rewardedListener = mediatedRewardedAdapterListener;
    }

    @Override
    public final void onLoaded(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        if (Intrinsics.areEqual(this.instanceId, instanceId)) {
            this.rewardedListener.onRewardedAdLoaded();
        }
    }

    @Override
    public final void onLoadFailed(String instanceId, MediatedAdRequestError mediatedAdRequestError) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(mediatedAdRequestError, "adRequestError");
        if (Intrinsics.areEqual(this.instanceId, instanceId)) {
            this.rewardedListener.onRewardedAdFailedToLoad(mediatedAdRequestError);
        }
    }

    @Override
    public final void onShown(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        if (Intrinsics.areEqual(this.instanceId, instanceId)) {
            this.rewardedListener.onRewardedAdShown();
        }
    }

    @Override
    public final void onRewarded(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        if (Intrinsics.areEqual(this.instanceId, instanceId)) {
            // The reward is reported as null, so the framework gets no reward amount or type from
            // this listener.
            this.rewardedListener.onRewarded(null);
        }
    }

    @Override
    public final void onDismissed(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        if (Intrinsics.areEqual(this.instanceId, instanceId)) {
            this.rewardedListener.onRewardedAdDismissed();
        }
    }

    @Override
    public final void onClicked(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        if (Intrinsics.areEqual(this.instanceId, instanceId)) {
            // A click is reported twice to the framework: first as a click, then as leaving the
            // application.
            this.rewardedListener.onRewardedAdClicked();
            this.rewardedListener.onRewardedAdLeftApplication();
        }
    }
}
