/*
 * Adapts a loaded network native ad to MediatedNativeAd: assets are returned as given, view
 * binding and unbinding go to the renderer, and destroy is forwarded to the network ad.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.nativeads.MediatedNativeAd;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdAssets;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdViewProvider;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdWrapper implements MediatedNativeAd {

    /**
     * Used only by destroy; all view work goes through the renderer.
     */
    private final NetworkNativeAd nativeAd;

    private final MediatedNativeAdAssets assets;

    private final MaticooNativeAdRenderer renderer;

    public NativeAdWrapper(MaticooNativeAd nativeAd, MediatedNativeAdAssets mediatedNativeAdAssets, MaticooNativeAdRenderer maticooNativeAdRenderer) {
        // These checks throw at once on a null argument, so a constructed wrapper never holds null
        // collaborators.
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        Intrinsics.checkNotNullParameter(mediatedNativeAdAssets, "mediatedNativeAdAssets");
        Intrinsics.checkNotNullParameter(maticooNativeAdRenderer, "maticooNativeAdRenderer");
        this.nativeAd = nativeAd;
        this.assets = mediatedNativeAdAssets;
        this.renderer = maticooNativeAdRenderer;
    }

    @Override
    public final void bindNativeAd(MediatedNativeAdViewProvider viewProvider) {
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        // The wrapper keeps no view state; the renderer does all the view work for the given
        // provider.
        this.renderer.bind(viewProvider);
    }

    @Override
    public final void destroy() {
        this.nativeAd.destroy();
    }

    @Override
    public final MediatedNativeAdAssets getMediatedNativeAdAssets() {
        return this.assets;
    }

    @Override
    public final void unbindNativeAd(MediatedNativeAdViewProvider viewProvider) {
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        // Unbinding uses the renderer, just as binding does.
        this.renderer.unbind(viewProvider);
    }
}
