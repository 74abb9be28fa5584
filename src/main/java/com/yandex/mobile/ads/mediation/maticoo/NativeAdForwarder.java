package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.ad.nativead.NativeAd;

import unnamed.uz3;
import unnamed.ws3;
import unnamed.x73;
import unnamed.zd7;

/**
 * Sends each loaded NativeAd on to the originalNativeAdLoaded of the loader given here. That
 * callback is looked up on the loader at each call.
 */
final class NativeAdForwarder extends uz3 implements x73 {

    final NativeAdLoader loader;

    NativeAdForwarder(NativeAdLoader loader) {
        super(1);
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj) {
        NativeAd nativeAd = (NativeAd) obj;
        ws3.j(nativeAd, "it");
        NativeAdLoader.getOriginalNativeAdLoaded(this.loader).invoke(nativeAd);
        return zd7.a;
    }
}
