package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

import com.maticoo.sdk.ad.video.RewardedVideoAd;
import com.maticoo.sdk.ad.video.RewardedVideoListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pass-through to the static RewardedVideoAd API. This class holds no state, so calls for one ad
 * must use the same placement ID string.
 */
public final class MaticooRewardedVideoAdapter implements RewardedAdFacade {

    /**
     * Loads a rewarded video ad for the given placement ID, with the bid payload when one is given.
     *
     * @param activity   The activity.
     * @param instanceId The placement ID.
     * @param bidId      The bid payload, or null.
     */
    @Override
    public final void loadAd(Activity activity, String instanceId, String bidId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");


        // With a bid payload the bidding load is used. Without one, the plain placement load is
        // used.
        if (bidId != null) {
            RewardedVideoAd.loadAd(instanceId, bidId);
        } else {
            RewardedVideoAd.loadAd(instanceId);
        }
    }

    /**
     * Checks if an rewarded video ad is ready for the given placement ID.
     *
     * @param instanceId The placement ID.
     */
    @Override
    public final boolean isReady(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");

        // The result is whatever the SDK reports for this placement at the moment of the call.
        return RewardedVideoAd.isReady(instanceId);
    }

    /**
     * Sets an RewardedVideoListener for the given placement ID.
     *
     * @param instanceId The placement ID.
     * @param listener   The listener for events were happening during ad lifecycle.
     */
    @Override
    public final void setAdListener(String instanceId, RewardedAdController listener) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(listener, "listener");

        // A fresh adapter wraps the controller on every call.
        RewardedVideoAd.setAdListener(instanceId, new RewardedVideoListenerAdapter(listener));
    }

    /**
     * Shows an rewarded video ad for the given placement ID.
     *
     * @param instanceId The placement ID.
     */
    @Override
    public final void showAd(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");

        RewardedVideoAd.showAd(instanceId);
    }

    /**
     * Forwards SDK rewarded callbacks to the event sink and passes the placement ID through
     * unchanged. Every callback requires a non-null placement ID.
     */
    public static final class RewardedVideoListenerAdapter extends RewardedVideoListener {

        private final RewardedAdFacade.RewardedEventSink listener;

        /**
         * adds an RewardedListener.
         *
         * @param listener The listener for the events which are occurred.
         */
        public RewardedVideoListenerAdapter(RewardedAdController listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
        }

        /**
         * Callback when an rewarded video ad has been clicked.
         *
         * @param placementId The placement ID.
         */
        @Override
        public final void onRewardedVideoAdClicked(String placementId) {
            Intrinsics.checkNotNullParameter(placementId, "placementId");

            this.listener.onAdClicked(placementId);
        }

        /**
         * Callback when an rewarded video ad has been closed.
         *
         * @param placementId The placement ID.
         */
        @Override
        public final void onRewardedVideoAdClosed(String placementId) {
            Intrinsics.checkNotNullParameter(placementId, "placementId");

            this.listener.onAdClosed(placementId);
        }

        /**
         * Callback when an rewarded video ad has failed to load.
         *
         * @param placementId The placement ID.
         * @param error       The error occurred.
         */
        @Override
        public final void onRewardedVideoAdLoadFailed(String placementId, com.maticoo.sdk.ad.utils.error.Error error) {
            Intrinsics.checkNotNullParameter(placementId, "placementId");
            // Load and show failures both require a non-null error.
            Intrinsics.checkNotNullParameter(error, "error");

            // Load failures keep both the SDK error code and the error message.
            this.listener.onAdLoadFailed(placementId, error.getCode(), error.getMessage());
        }

        /**
         * Callback when an rewarded video ad has loaded successfully.
         *
         * @param placementId The placement ID.
         */
        @Override
        public final void onRewardedVideoAdLoadSuccess(String placementId) {
            Intrinsics.checkNotNullParameter(placementId, "placementId");

            this.listener.onAdLoaded(placementId);
        }

        /**
         * Callback when a reward is been given.
         *
         * @param placementId The placement ID.
         */
        @Override
        public final void onRewardedVideoAdRewarded(String placementId) {
            Intrinsics.checkNotNullParameter(placementId, "placementId");

            this.listener.onRewarded(placementId);
        }

        /**
         * Callback when an rewarded video ad has failed to show.
         *
         * @param placementId The placement ID.
         * @param error       The error occurred.
         */
        @Override
        public final void onRewardedVideoAdShowFailed(String placementId, com.maticoo.sdk.ad.utils.error.Error error) {
            Intrinsics.checkNotNullParameter(placementId, "placementId");
            Intrinsics.checkNotNullParameter(error, "error");

            // Show failures reach the sink with the placement ID only.
            this.listener.onAdShowFailed(placementId);
        }

        /**
         * Callback when an rewarded video ad has started.
         *
         * @param placementId The placement ID.
         */
        @Override
        public final void onRewardedVideoAdStarted(String placementId) {
            Intrinsics.checkNotNullParameter(placementId, "placementId");

            this.listener.onAdStarted(placementId);
        }
    }
}
