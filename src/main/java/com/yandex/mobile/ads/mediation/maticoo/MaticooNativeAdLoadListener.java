/*
 * Receives native ad load and interaction events and reports them to the mediation framework's
 * MediatedNativeAdapterListener. On a successful load it converts the ad's assets into
 * MediatedNativeAdAssets and builds a MaticooNativeAdRenderer for the ad. It then wraps the ad,
 * assets and renderer in a NativeAdWrapper and hands that to the framework as a content ad. Both
 * error callbacks turn into a single failed-load report, using a generic error when the SDK gives
 * no details. Clicks and impressions are passed straight through, and a click also counts as
 * leaving the application.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;

import com.maticoo.sdk.ad.utils.error.Error;
import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdAssets;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdImage;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapterListener;
import com.monetization.ads.mediation.nativeads.assets.DefaultMediatedAssetFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class MaticooNativeAdLoadListener implements NativeAdEventListener {

    /**
     * Used only to build the default sponsored and feedback assets when an ad loads.
     */
    @NotNull
    private final Context context;

    @NotNull
    private final ErrorFactory errorFactory;

    @NotNull
    private final MediatedNativeAdapterListener listener;

    @NotNull
    private final AdAssetsFactory assetsFactory;

    @NotNull
    private final NativeAdRendererFactory rendererFactory;

    @NotNull
    private final MediatedNativeAdFactory adFactory;

    public MaticooNativeAdLoadListener(
            @NotNull Context context,
            @NotNull ErrorFactory errorFactory,
            @NotNull MediatedNativeAdapterListener mediatedNativeAdapterListener,
            @NotNull AdAssetsFactory maticooAdAssetsFactory,
            @NotNull NativeAdRendererFactory maticooNativeAdRendererFactory,
            @NotNull MediatedNativeAdFactory maticooMediatedNativeAdFactory
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(errorFactory, "errorFactory");
        Intrinsics.checkNotNullParameter(mediatedNativeAdapterListener, "mediatedNativeAdapterListener");
        Intrinsics.checkNotNullParameter(maticooAdAssetsFactory, "maticooAdAssetsFactory");
        Intrinsics.checkNotNullParameter(maticooNativeAdRendererFactory, "maticooNativeAdRendererFactory");
        Intrinsics.checkNotNullParameter(maticooMediatedNativeAdFactory, "maticooMediatedNativeAdFactory");

        this.context = context;
        this.errorFactory = errorFactory;
        this.listener = mediatedNativeAdapterListener;
        this.assetsFactory = maticooAdAssetsFactory;
        this.rendererFactory = maticooNativeAdRendererFactory;
        this.adFactory = maticooMediatedNativeAdFactory;
    }

    @Override
    public void onAdLoadError(@Nullable Error error) {
        MediatedAdRequestError adRequestError;
        if (error == null) {
            // A null error still produces a failure report, built from the fixed text "Unknown
            // reason" with no code.
            adRequestError = this.errorFactory.createError("Unknown reason");
        } else {
            // When the SDK gives an error, its code and message are passed to the error factory
            // unchanged.
            adRequestError = this.errorFactory.createError(error.getCode(), error.getMessage());
        }
        this.listener.onAdFailedToLoad(adRequestError);
    }

    @Override
    public void onAdLoadFailure(@Nullable Error error) {
        // Handled exactly like onAdLoadError, so both SDK failure paths look the same to the
        // framework.
        MediatedAdRequestError adRequestError;
        if (error == null) {
            adRequestError = this.errorFactory.createError("Unknown reason");
        } else {
            adRequestError = this.errorFactory.createError(error.getCode(), error.getMessage());
        }
        this.listener.onAdFailedToLoad(adRequestError);
    }

    @Override
    public void onAdClicked() {
        this.listener.onAdClicked();
        // The framework hears two events for each click, first the click and then leaving the
        // application.
        this.listener.onAdLeftApplication();
    }

    @Override
    public void onNativeAdLoaded(@NotNull MaticooNativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        AdAssetsFactory adAssetsFactory = this.assetsFactory;
        NetworkNativeAd.NativeAdAssetsData assets = nativeAd.getAssets();
        Context context = this.context;
        adAssetsFactory.getClass();
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(context, "context");
        // Supplies the default sponsored and feedback assets that are set further down.
        DefaultMediatedAssetFactory defaultAssetFactory = new DefaultMediatedAssetFactory(context, null, null, 6, null);
        MediatedNativeAdAssets.Builder builder = new MediatedNativeAdAssets.Builder();
        String iconUrl = assets.getIconUrl();
        MediatedNativeAdAssets mediatedNativeAdAssets = builder
                .setIcon(iconUrl != null
                        ? new MediatedNativeAdImage.Builder(iconUrl).setDrawable(assets.getIconDrawable()).build()
                        : null)
                .setTitle(assets.getHeadline())
                .setBody(assets.getBody())
                .setCallToAction(assets.getCallToAction())
                .setSponsored(defaultAssetFactory.makeDefaultSponsored())
                .setFeedback(defaultAssetFactory.makeDefaultFeedback())
                .build();
        this.rendererFactory.getClass();
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        // The renderer keeps this ad so it can place the MediaView and bind or unbind views later.
        MaticooNativeAdRenderer renderer = new MaticooNativeAdRenderer(nativeAd);
        this.adFactory.getClass();
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        Intrinsics.checkNotNullParameter(mediatedNativeAdAssets, "mediatedNativeAdAssets");
        Intrinsics.checkNotNullParameter(renderer, "maticooNativeAdRenderer");
        NativeAdWrapper nativeAdWrapper = new NativeAdWrapper(nativeAd, mediatedNativeAdAssets, renderer);
        // The framework receives the wrapper built from the ad, its converted assets and the
        // renderer, not the bare SDK ad.
        this.listener.onContentAdLoaded(nativeAdWrapper);
    }

    @Override
    public void onImpression() {
        // Impressions carry no data and are passed on unchanged.
        this.listener.onAdImpression();
    }
}
