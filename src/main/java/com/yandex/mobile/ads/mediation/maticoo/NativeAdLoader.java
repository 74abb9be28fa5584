package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;

import com.maticoo.sdk.ad.nativead.AdLoader;
import com.maticoo.sdk.ad.nativead.NativeAd;
import com.maticoo.sdk.ad.nativead.NativeAdListener;
import com.maticoo.sdk.ad.nativead.NativeAdOptions;
import com.maticoo.sdk.ad.video.VideoOptions;

import unnamed.ws3;
import unnamed.x73;
import unnamed.zd7;

/**
 * Builds and starts a new SDK AdLoader on each loadAd call. All fields are final, so one instance
 * can serve several placements.
 */
public final class NativeAdLoader {

    private final Context context;
    private final AdLoaderFactory adLoaderFactory;
    private final x73<NativeAd, zd7> originalNativeAdLoaded;

    public NativeAdLoader(Context context, AdLoaderFactory adLoaderFactory, x73<? super NativeAd, zd7> originalNativeAdLoaded) {
        ws3.j(context, "context");
        ws3.j(adLoaderFactory, "adLoaderFactory");
        ws3.j(originalNativeAdLoaded, "originalNativeAdLoaded");
        this.context = context;
        this.adLoaderFactory = adLoaderFactory;
        // The unchecked cast narrows the wildcard type so the callback can be invoked with a
        // NativeAd. A consumer of any NativeAd supertype is accepted.
        this.originalNativeAdLoaded = (x73<NativeAd, zd7>) originalNativeAdLoaded;
    }

    /**
     * Gives the forwarding callback access to the original native ad callback.
     */
    public static final x73 getOriginalNativeAdLoaded(NativeAdLoader loader) {
        return loader.originalNativeAdLoaded;
    }

    /**
     * The muted flag only sets whether video starts muted. The adapter listener gets load,
     * display, click and impression events through NativeAdLoadListener.
     */
    public final void loadAd(String placementId, boolean muted, MaticooNativeAdLoadListener mediatedNativeAdAdapterListener) {
        ws3.j(placementId, "placementId");
        ws3.j(mediatedNativeAdAdapterListener, "listener");
        // The forwarder sends each loaded ad back to this loader's originalNativeAdLoaded before
        // the adapter listener is told.
        NativeAdLoadListener nativeAdLoadListener = new NativeAdLoadListener(mediatedNativeAdAdapterListener, new NativeAdForwarder(this));
        AdLoaderFactory adLoaderFactory = this.adLoaderFactory;
        Context context = this.context;
        adLoaderFactory.getClass();
        ws3.j(context, "context");
        ws3.j(placementId, "placementId");
        ws3.j(nativeAdLoadListener, "listener");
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
        ws3.g(adLoader);
        // Results come back only through the nativeAdLoadListener set in the options above.
        adLoader.loadAd();
    }

    /**
     * Maps SDK native callbacks onto the adapter listener. The placementId arguments are not used.
     */
    public static final class NativeAdLoadListener extends NativeAdListener {

        private final NativeAdEventListener listener;
        private final x73<NativeAd, zd7> originalNativeAdLoaded;

        public NativeAdLoadListener(MaticooNativeAdLoadListener listener, x73 originalNativeAdLoaded) {
            ws3.j(listener, "listener");
            ws3.j(originalNativeAdLoaded, "originalNativeAdLoaded");
            this.listener = listener;
            this.originalNativeAdLoaded = originalNativeAdLoaded;
        }

        @Override
        public final void onAdClicked(String placementId) {
            this.listener.onAdClicked();
        }

        @Override
        public final void onAdDisplayFailed(String placementId, com.maticoo.sdk.ad.utils.error.Error error) {
            // Display failures go to onAdLoadFailure, a different path from onAdLoadError.
            this.listener.onAdLoadFailure(error);
        }

        @Override
        public final void onAdDisplayed(String placementId) {
            this.listener.onImpression();
        }

        @Override
        public final void onAdLoadFailed(String placementId, com.maticoo.sdk.ad.utils.error.Error error) {
            this.listener.onAdLoadError(error);
        }

        @Override
        public final void onAdLoadSuccess(String placementId, NativeAd nativeAd) {
            // A success callback without an ad is reported as a load error with a null error.
            if (nativeAd == null) {
                this.listener.onAdLoadError((com.maticoo.sdk.ad.utils.error.Error) null);
            } else {
                // The raw ad goes out first, so that consumer has it before the adapter listener
                // gets the wrapped MaticooNativeAd.
                this.originalNativeAdLoaded.invoke(nativeAd);
                this.listener.onNativeAdLoaded(new MaticooNativeAd(new MaticooNativeAdAssets(nativeAd), nativeAd, new NativeAdViewCollector(), new MediaViewFactory()));
            }
        }
    }
}
