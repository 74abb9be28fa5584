/*
 * Wraps the host's MediatedNativeAdViewProvider and hands out its root, icon and sponsored views;
 * each getter reads the wrapped provider on every call, so no view is cached here.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.view.View;
import android.widget.ImageView;

import com.monetization.ads.mediation.nativeads.MediatedNativeAdViewProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * The host's views of one native ad, as the ad binds them.
 */
public final class NativeAdViewProvider {

    final MediatedNativeAdViewProvider viewBinder;

    public NativeAdViewProvider(MediatedNativeAdViewProvider viewBinder) {
        // Rejects a null provider at construction, so the getters need no null check of their own.
        Intrinsics.checkNotNullParameter(viewBinder, "viewBinder");
        this.viewBinder = viewBinder;
    }

    public final View getNativeAdView() {
        return this.viewBinder.getNativeAdView();
    }

    public final ImageView getIconView() {
        return this.viewBinder.getIconView();
    }

    public final View getSponsoredView() {
        return this.viewBinder.getSponsoredView();
    }
}
