/*
 * Starts a native ad load for a placement and routes the results. loadAd wraps the caller's
 * listener and a NativeAdForwarder in a NativeAdLoadListener, builds the video and native options,
 * then builds and starts an AdLoader, after which the SDK calls the load listener. On success the
 * original callback given at construction runs first, and then the listener receives a
 * MaticooNativeAd wrapping the same ad.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;

import com.maticoo.sdk.ad.nativead.AdLoader;
import com.maticoo.sdk.ad.nativead.NativeAd;
import com.maticoo.sdk.ad.nativead.NativeAdListener;
import com.maticoo.sdk.ad.nativead.NativeAdOptions;
import com.maticoo.sdk.ad.video.VideoOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoader {

    private final Context context;
    private final AdLoaderFactory adLoaderFactory;
    /**
     * Callback run with each non-null loaded ad before the listener is told, reached through
     * getOriginalNativeAdLoaded.
     */
    private final Function1<NativeAd, Unit> originalNativeAdLoaded;

    public NativeAdLoader(Context context, AdLoaderFactory adLoaderFactory, Function1<? super NativeAd, Unit> originalNativeAdLoaded) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adLoaderFactory, "adLoaderFactory");
        Intrinsics.checkNotNullParameter(originalNativeAdLoaded, "originalNativeAdLoaded");
        this.context = context;
        this.adLoaderFactory = adLoaderFactory;
        this.originalNativeAdLoaded = (Function1<NativeAd, Unit>) originalNativeAdLoaded;
    }

    /**
     * Gives the forwarding callback access to the original native ad callback.
     */
    public static final Function1 getOriginalNativeAdLoaded(NativeAdLoader loader) {
        return loader.originalNativeAdLoaded;
    }

    public final void loadAd(String placementId, boolean muted, MaticooNativeAdLoadListener mediatedNativeAdAdapterListener) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(mediatedNativeAdAdapterListener, "listener");
        // The forwarder reads the callback from this loader, so the listener ends up calling the
        // same function that was passed to the constructor.
        NativeAdLoadListener nativeAdLoadListener = new NativeAdLoadListener(mediatedNativeAdAdapterListener, new NativeAdForwarder(this));
        AdLoaderFactory adLoaderFactory = this.adLoaderFactory;
        Context context = this.context;
        // Only a null check on the factory: the AdLoader below is built here directly, not through
        // the factory.
        adLoaderFactory.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(nativeAdLoadListener, "listener");
        // The muted flag only sets whether video starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(muted)
                .build();
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                .setLoadListener(nativeAdLoadListener)
                .build();
        AdLoader adLoader = new AdLoader.Builder(context, placementId)
                .setVideoOptions(videoOptions)
                .setNativeAdOptions(nativeAdOptions)
                .build();
        // Throws if the builder returned null, so loadAd is only called on a built loader.
        Intrinsics.checkNotNull(adLoader);
        adLoader.loadAd();
    }

    /**
     * Maps SDK native ad callbacks onto the mediation listener. The placement IDs passed in by the
     * SDK are ignored.
     */
    public static final class NativeAdLoadListener extends NativeAdListener {

        private final NativeAdEventListener listener;
        private final Function1<NativeAd, Unit> originalNativeAdLoaded;

        public NativeAdLoadListener(MaticooNativeAdLoadListener listener, Function1 originalNativeAdLoaded) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(originalNativeAdLoaded, "originalNativeAdLoaded");
            this.listener = listener;
            this.originalNativeAdLoaded = originalNativeAdLoaded;
        }

        @Override
        public final void onAdClicked(String placementId) {
            this.listener.onAdClicked();
        }

        @Override
        public final void onAdDisplayFailed(String placementId, com.maticoo.sdk.ad.utils.error.Error error) {
            // A display failure goes to onAdLoadFailure, kept apart from onAdLoadError, which is
            // used for load failures.
            this.listener.onAdLoadFailure(error);
        }

        @Override
        public final void onAdDisplayed(String placementId) {
            // Display of the ad is reported as the impression.
            this.listener.onImpression();
        }

        @Override
        public final void onAdLoadFailed(String placementId, com.maticoo.sdk.ad.utils.error.Error error) {
            this.listener.onAdLoadError(error);
        }

        @Override
        public final void onAdLoadSuccess(String placementId, NativeAd nativeAd) {
            // A success callback that carries no ad is reported as a load error with a null error.
            if (nativeAd == null) {
                this.listener.onAdLoadError(null);
            } else {
                // The original callback runs before the listener is told, so it sees the ad first.
                this.originalNativeAdLoaded.invoke(nativeAd);
                this.listener.onNativeAdLoaded(new MaticooNativeAd(new MaticooNativeAdAssets(nativeAd), nativeAd, new NativeAdViewCollector(), new MediaViewFactory()));
            }
        }
    }
}
