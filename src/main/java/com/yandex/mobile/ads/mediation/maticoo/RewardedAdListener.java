package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * One object serves as both the load listener and the event listener for a single instance id.
 * Every callback ignores ids other than its own, so events for another instance never reach this
 * adapter listener.
 */
public final class RewardedAdListener implements AdLoadListener, RewardedEventListener {
    private final String instanceId;
    private final MediatedRewardedAdapterListener rewardedListener;

    public RewardedAdListener(String str, MediatedRewardedAdapterListener mediatedRewardedAdapterListener) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Intrinsics.checkNotNullParameter(mediatedRewardedAdapterListener, "mediatedRewardedAdapterListener");
        this.instanceId = str;
        this.rewardedListener = mediatedRewardedAdapterListener;
    }

    @Override
    public final void onLoaded(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        if (Intrinsics.areEqual(this.instanceId, str)) {
            this.rewardedListener.onRewardedAdLoaded();
        }
    }

    @Override
    public final void onLoadFailed(String str, MediatedAdRequestError mediatedAdRequestError) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Intrinsics.checkNotNullParameter(mediatedAdRequestError, "adRequestError");
        if (Intrinsics.areEqual(this.instanceId, str)) {
            this.rewardedListener.onRewardedAdFailedToLoad(mediatedAdRequestError);
        }
    }

    @Override
    public final void onShown(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        if (Intrinsics.areEqual(this.instanceId, str)) {
            this.rewardedListener.onRewardedAdShown();
        }
    }

    @Override
    public final void onRewarded(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        if (Intrinsics.areEqual(this.instanceId, str)) {
            // No reward object is passed on; the mediated listener receives null.
            this.rewardedListener.onRewarded(null);
        }
    }

    @Override
    public final void onDismissed(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        if (Intrinsics.areEqual(this.instanceId, str)) {
            this.rewardedListener.onRewardedAdDismissed();
        }
    }

    @Override
    public final void onClicked(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        if (Intrinsics.areEqual(this.instanceId, str)) {
            // A click is reported as two calls, clicked and then left application, always in that
            // order.
            this.rewardedListener.onRewardedAdClicked();
            this.rewardedListener.onRewardedAdLeftApplication();
        }
    }
}
