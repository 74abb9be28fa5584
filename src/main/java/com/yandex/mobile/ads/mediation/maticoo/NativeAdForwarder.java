/*
 * One-argument function that hands a loaded native ad to the original callback held by a
 * NativeAdLoader. This lets the load listener reach that callback through the loader.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.ad.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NativeAdForwarder extends Lambda implements Function1 {

    final NativeAdLoader loader;

    NativeAdForwarder(NativeAdLoader loader) {
        super(1);
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj) {
        NativeAd nativeAd = (NativeAd) obj;
        Intrinsics.checkNotNullParameter(nativeAd, "it");
        // The callback is read from the loader at call time, through its static accessor.
        NativeAdLoader.getOriginalNativeAdLoaded(this.loader).invoke(nativeAd);
        return Unit.INSTANCE;
    }
}
