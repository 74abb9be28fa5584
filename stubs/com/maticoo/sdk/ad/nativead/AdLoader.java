/*
 * Stand-in for the ad network SDK (an ad service, not rebuilt): loads one native ad for a
 * placement. The load succeeds once the SDK started and the placement is not empty.
 */
package com.maticoo.sdk.ad.nativead;

import android.content.Context;

import com.maticoo.sdk.ad.utils.error.Error;
import com.maticoo.sdk.ad.video.VideoOptions;
import com.maticoo.sdk.core.MaticooAds;

public final class AdLoader {

    private final String placementId;
    private final VideoOptions videoOptions;
    private final NativeAdOptions nativeAdOptions;

    private AdLoader(Builder builder) {
        placementId = builder.placementId;
        videoOptions = builder.videoOptions;
        nativeAdOptions = builder.nativeAdOptions;
    }

    public void loadAd() {
        NativeAdListener listener = nativeAdOptions.listener;
        Error error = MaticooAds.loadError(placementId);
        if (error == null) {
            listener.onAdLoadSuccess(placementId, new NativeAd(placementId, videoOptions, listener));
        } else {
            listener.onAdLoadFailed(placementId, error);
        }
    }

    public static final class Builder {

        private final String placementId;
        private VideoOptions videoOptions;
        private NativeAdOptions nativeAdOptions;

        /** The context is not needed by this stand-in. */
        public Builder(Context context, String placementId) {
            this.placementId = placementId;
        }

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public Builder setNativeAdOptions(NativeAdOptions nativeAdOptions) {
            this.nativeAdOptions = nativeAdOptions;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
