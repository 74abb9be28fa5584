/*
 * Stand-in for the ad network SDK (an ad service, not rebuilt): hears a banner's events.
 */
package com.maticoo.sdk.ad.banner;

import android.view.View;

import com.maticoo.sdk.ad.utils.error.Error;

public abstract class BannerAdListener {

    public abstract void onBannerAdReady(String placementId, View view);

    public abstract void onBannerAdFailed(String placementId, Error error);

    public abstract void onBannerAdShow(String placementId);

    public abstract void onBannerAdClicked(String placementId);
}
