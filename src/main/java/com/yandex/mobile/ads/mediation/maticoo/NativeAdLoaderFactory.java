/*
 * Makes NativeAdLoader instances that share one AdLoaderFactory, while the loaded-ad callback is
 * supplied on each call.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoaderFactory {

    private final AdLoaderFactory adLoaderFactory;

    public NativeAdLoaderFactory() {
        // The no-argument constructor goes through the int constructor, whose value is ignored,
        // and ends with a new AdLoaderFactory.
        this(0);
    }

    public final NativeAdLoader createNativeAdLoader(Context context, Function1 originalNativeAdLoaded) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(originalNativeAdLoaded, "originalNativeAdLoaded");
        // Each call returns a new loader, and only the factory is shared between them.
        return new NativeAdLoader(context, this.adLoaderFactory, originalNativeAdLoaded);
    }

    public NativeAdLoaderFactory(int n) {
        this(new AdLoaderFactory());
    }

    public NativeAdLoaderFactory(AdLoaderFactory adLoaderFactory) {
        Intrinsics.checkNotNullParameter(adLoaderFactory, "adLoaderFactory");

        this.adLoaderFactory = adLoaderFactory;
    }
}
