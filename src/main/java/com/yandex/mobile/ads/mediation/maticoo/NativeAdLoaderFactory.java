package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;

import unnamed.ws3;
import unnamed.x73;

public final class NativeAdLoaderFactory {

    private final AdLoaderFactory adLoaderFactory;

    public NativeAdLoaderFactory() {
        // Goes through the int overload, which ignores its argument. Both end with a new default
        // AdLoaderFactory.
        this(0);
    }

    public final NativeAdLoader createNativeAdLoader(Context context, x73 originalNativeAdLoaded) {
        ws3.j(context, "context");
        ws3.j(originalNativeAdLoaded, "originalNativeAdLoaded");
        // Every loader created here shares this factory's single AdLoaderFactory.
        return new NativeAdLoader(context, this.adLoaderFactory, originalNativeAdLoaded);
    }

    public NativeAdLoaderFactory(int n) {
        this(new AdLoaderFactory());
    }

    public NativeAdLoaderFactory(AdLoaderFactory adLoaderFactory) {
        ws3.j(adLoaderFactory, "adLoaderFactory");

        this.adLoaderFactory = adLoaderFactory;
    }
}
