/*
 * Places a native ad's MediaView in the host layout's media slot and binds or unbinds the ad's
 * views. bind creates the cached MediaView, gives it a fixed id and adds it to the slot before
 * calling the ad's bindViewProvider, which reads that cached view. unbind first lets the ad unbind
 * and drop its cache, then removes the view carrying that id from the slot.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.maticoo.sdk.ad.nativead.view.MediaView;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdViewProvider;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class MaticooNativeAdRenderer {

    @NotNull
    private final NetworkNativeAd nativeAd;

    public MaticooNativeAdRenderer(@NotNull MaticooNativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        this.nativeAd = nativeAd;
    }

    public final void unbind(@NotNull MediatedNativeAdViewProvider viewProvider) {
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        // Each call wraps the framework provider in a new NativeAdViewProvider, as bind does.
        this.nativeAd.unbindViewProvider(new NativeAdViewProvider(viewProvider));
        FrameLayout mediaView = viewProvider.getMediaView();
        View view = null;
        if (mediaView != null) {
            // the media view added in bind carries this id
            view = mediaView.findViewById(2310);
        }

        // When there is no slot, or no view with that id in it, nothing is removed.
        if (mediaView != null && view != null) {
            mediaView.removeView(view);
        }
    }

    public final void bind(@NotNull MediatedNativeAdViewProvider viewProvider) {
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        Context context = viewProvider.getNativeAdView().getContext();
        ViewGroup mediaView = viewProvider.getMediaView();
        // Without a media slot no MediaView is created, so the ad binds with a null media view.
        if (mediaView != null) {
            CachedViewProvider<MediaView> mediaViewHolder = this.nativeAd.getMediaViewHolder();
            Intrinsics.checkNotNull(context);
            MediaView view = mediaViewHolder.createView(context);
            view.setId(2310);
            // The media view fills the slot in both directions.
            mediaView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        this.nativeAd.bindViewProvider(new NativeAdViewProvider(viewProvider));
    }
}
