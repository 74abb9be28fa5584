/*
 * Drives interstitial ads through the SDK, where each ad and its listener are kept per instance id
 * and this service keeps no state of its own. A caller attaches an InterstitialAdController with
 * setListener, starts a load with loadAd, checks readiness with isReady and then calls showAd. SDK
 * events come back through InterstitialEventAdapter, which turns each one into the matching call
 * on the controller's InterstitialEventSink interface.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

import com.maticoo.sdk.ad.interstitial.InterstitialAd;
import com.maticoo.sdk.ad.interstitial.InterstitialAdListener;
import com.maticoo.sdk.ad.utils.error.Error;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Puts the SDK's static interstitial calls, all keyed by instance id, behind InterstitialAdFacade.
 */
public final class InterstitialAdService implements InterstitialAdFacade {

    @Override
    public final void loadAd(@NotNull Activity activity, @NotNull String instanceId, @Nullable String adMarkup) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");

        // A non-null adMarkup selects the bidding load with that markup; null falls back to the
        // plain load for the instance id.
        if (adMarkup != null) {
            InterstitialAd.loadAd(instanceId, adMarkup);
        } else {
            InterstitialAd.loadAd(instanceId);
        }
    }

    @Override
    public final boolean isReady(@NotNull String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        // The answer comes from the SDK's own state for this id, not from any result seen by the
        // adapter.
        return InterstitialAd.isReady(instanceId);
    }

    @Override
    public final void setListener(@NotNull String instanceId, @NotNull InterstitialAdController listener) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(listener, "listener");

        // Each call installs a new adapter for the id, built around the given controller.
        InterstitialAd.setAdListener(instanceId, new InterstitialEventAdapter(listener));
    }

    @Override
    public final void showAd(@NotNull String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        InterstitialAd.showAd(instanceId);
    }

    /**
     * Maps each SDK interstitial callback to one sink call carrying the placement id. Only load
     * failures also carry the error's code and message.
     */
    public static final class InterstitialEventAdapter extends InterstitialAdListener {
        @NotNull
        private final InterstitialAdFacade.InterstitialEventSink listener;

        public InterstitialEventAdapter(@NotNull InterstitialAdController listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
        }

        @Override
        public final void onAdClicked(@NotNull String placementId) {
            Intrinsics.checkNotNullParameter(placementId, "placementId");
            this.listener.onClicked(placementId);
        }

        @Override
        public final void onAdClosed(@NotNull String placementId) {
            Intrinsics.checkNotNullParameter(placementId, "placementId");
            this.listener.onClosed(placementId);
        }

        @Override
        public final void onAdDisplayFailed(@NotNull String placementId, @NotNull Error error) {
            Intrinsics.checkNotNullParameter(placementId, "placementId");
            Intrinsics.checkNotNullParameter(error, "error");
            // The display error's code and message are dropped; only the placement id reaches the
            // sink.
            this.listener.onDisplayFailed(placementId);
        }

        @Override
        public final void onAdDisplayed(@NotNull String placementId) {
            Intrinsics.checkNotNullParameter(placementId, "placementId");
            this.listener.onDisplayed(placementId);
        }

        @Override
        public final void onAdLoadFailed(@NotNull String placementId, @NotNull Error error) {
            Intrinsics.checkNotNullParameter(placementId, "placementId");
            Intrinsics.checkNotNullParameter(error, "error");

            int code = error.getCode();
            String message = error.getMessage();

            // Load failures keep the SDK error's code and message unchanged.
            this.listener.onLoadFailed(placementId, code, message);
        }

        @Override
        public final void onAdLoadSuccess(@NotNull String placementId) {
            Intrinsics.checkNotNullParameter(placementId, "placementId");
            this.listener.onLoaded(placementId);
        }
    }
}
