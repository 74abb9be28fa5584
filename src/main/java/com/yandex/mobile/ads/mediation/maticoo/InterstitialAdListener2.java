package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * One object serves as both the load listener and the event listener for one instance id.
 * Callbacks for other ids are ignored.
 */
public final class InterstitialAdListener2 implements AdLoadListener, InterstitialEventListener {
    private final String instanceId;
    private final MediatedInterstitialAdapter.MediatedInterstitialAdapterListener interstitialListener;

    public InterstitialAdListener2(String str,
            MediatedInterstitialAdapter.MediatedInterstitialAdapterListener mediatedInterstitialAdapterListener) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Intrinsics.checkNotNullParameter(mediatedInterstitialAdapterListener, "mediatedInterstitialAdapterListener");
        this.instanceId = str;
        this.interstitialListener = mediatedInterstitialAdapterListener;
    }

    @Override
    public final void onLoaded(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        // The id check keeps events for other instances away from this adapter listener.
        if (Intrinsics.areEqual(this.instanceId, str)) {
            this.interstitialListener.onInterstitialLoaded();
        }
    }

    @Override
    public final void onLoadFailed(String str, MediatedAdRequestError mediatedAdRequestError) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Intrinsics.checkNotNullParameter(mediatedAdRequestError, "adRequestError");
        if (Intrinsics.areEqual(this.instanceId, str)) {
            this.interstitialListener.onInterstitialFailedToLoad(mediatedAdRequestError);
        }
    }

    @Override
    public final void onShown(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        if (Intrinsics.areEqual(this.instanceId, str)) {
            this.interstitialListener.onInterstitialShown();
        }
    }

    @Override
    public final void onDismissed(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        if (Intrinsics.areEqual(this.instanceId, str)) {
            this.interstitialListener.onInterstitialDismissed();
        }
    }

    @Override
    public final void onClicked(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        if (Intrinsics.areEqual(this.instanceId, str)) {
            // A click always reports clicked and then left application.
            this.interstitialListener.onInterstitialClicked();
            this.interstitialListener.onInterstitialLeftApplication();
        }
    }
}
