/*
 * Exposes a loaded native ad's headline, body, call to action and icon as the asset data the
 * native ad wrapper reads. Each getter reads straight from the ad on every call, with nothing
 * cached.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.graphics.drawable.Drawable;

import com.maticoo.sdk.ad.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

/**
 * ads native ad content.
 */
public final class MaticooNativeAdAssets implements NetworkNativeAd.NativeAdAssetsData {

    private final NativeAd nativeAd;

    public MaticooNativeAdAssets(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");

        this.nativeAd = nativeAd;
    }

    @Override
    public final String getIconUrl() {
        // The icon URL and the icon drawable both come from the same object returned by getIcon(),
        // so they describe one image.
        return this.nativeAd.getIcon().getUrl();
    }

    @Override
    public final String getCallToAction() {
        return this.nativeAd.getCallToAction();
    }

    @Override
    public final Drawable getIconDrawable() {
        return this.nativeAd.getIcon().getDrawable();
    }

    @Override
    public final String getBody() {
        return this.nativeAd.getBody();
    }

    @Override
    public final String getHeadline() {
        return this.nativeAd.getHeadline();
    }
}
