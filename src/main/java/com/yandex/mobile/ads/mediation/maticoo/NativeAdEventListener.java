package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.ad.utils.error.Error;

/**
 * Hears the load and interaction events of a native ad.
 */
public interface NativeAdEventListener {

    void onNativeAdLoaded(MaticooNativeAd nativeAd);

    void onAdLoadError(Error error);

    void onAdLoadFailure(Error error);

    void onImpression();

    void onAdClicked();
}
