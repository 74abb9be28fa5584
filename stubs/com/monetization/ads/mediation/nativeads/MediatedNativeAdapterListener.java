/*
 * Stand-in for the host mediation SDK (an ad service, not rebuilt): hears a native ad's events;
 * the host implements it.
 */
package com.monetization.ads.mediation.nativeads;

import com.monetization.ads.mediation.base.MediatedAdRequestError;

public interface MediatedNativeAdapterListener {

    void onContentAdLoaded(MediatedNativeAd nativeAd);

    void onAdFailedToLoad(MediatedAdRequestError error);

    void onAdImpression();

    void onAdClicked();

    void onAdLeftApplication();
}
