/*
 * Stand-in for the host mediation SDK (an ad service, not rebuilt): a loaded native ad as the host
 * sees it.
 */
package com.monetization.ads.mediation.nativeads;

public interface MediatedNativeAd {

    MediatedNativeAdAssets getMediatedNativeAdAssets();

    void bindNativeAd(MediatedNativeAdViewProvider viewProvider);

    void unbindNativeAd(MediatedNativeAdViewProvider viewProvider);

    void destroy();
}
