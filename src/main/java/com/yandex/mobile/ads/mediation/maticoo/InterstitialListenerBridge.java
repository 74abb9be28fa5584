/*
 * Adapts the mediation host's interstitial adapter listener to this package's load and event
 * listener interfaces for one instance id. The same bridge can be registered under both roles, as
 * the tests do, and each callback forwards to the matching adapter listener call only when its id
 * equals the stored one.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * One object serves as both the load listener and the event listener for one instance id.
 * Callbacks for other ids are ignored.
 */
public final class InterstitialListenerBridge implements AdLoadListener, InterstitialEventListener {
    /**
     * Fixed at construction and compared with equals, so any id that differs in content is
     * ignored.
     */
    private final String instanceId;
    private final MediatedInterstitialAdapter.MediatedInterstitialAdapterListener interstitialListener;

    public InterstitialListenerBridge(String instanceId,
            MediatedInterstitialAdapter.MediatedInterstitialAdapterListener mediatedInterstitialAdapterListener) {
        // Kotlin null checks throw at once on a null argument instead of failing later inside a
        // callback.
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(mediatedInterstitialAdapterListener, "mediatedInterstitialAdapterListener");
        this.instanceId = instanceId;
        this.interstitialListener = mediatedInterstitialAdapterListener;
    }

    @Override
    public final void onLoaded(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        // The id check keeps events for other instances away from this adapter listener.
        if (Intrinsics.areEqual(this.instanceId, instanceId)) {
            this.interstitialListener.onInterstitialLoaded();
        }
    }

    @Override
    public final void onLoadFailed(String instanceId, MediatedAdRequestError mediatedAdRequestError) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(mediatedAdRequestError, "adRequestError");
        // A failure for another id is dropped silently; its error is not passed on anywhere.
        if (Intrinsics.areEqual(this.instanceId, instanceId)) {
            this.interstitialListener.onInterstitialFailedToLoad(mediatedAdRequestError);
        }
    }

    @Override
    public final void onShown(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        if (Intrinsics.areEqual(this.instanceId, instanceId)) {
            this.interstitialListener.onInterstitialShown();
        }
    }

    @Override
    public final void onDismissed(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        if (Intrinsics.areEqual(this.instanceId, instanceId)) {
            // The bridge keeps no state, so repeated or late events for the same id are forwarded
            // again each time they arrive.
            this.interstitialListener.onInterstitialDismissed();
        }
    }

    @Override
    public final void onClicked(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        if (Intrinsics.areEqual(this.instanceId, instanceId)) {
            // A click always reports clicked and then left application.
            this.interstitialListener.onInterstitialClicked();
            this.interstitialListener.onInterstitialLeftApplication();
        }
    }
}
