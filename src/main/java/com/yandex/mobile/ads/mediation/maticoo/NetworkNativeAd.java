package com.yandex.mobile.ads.mediation.maticoo;

import android.graphics.drawable.Drawable;

import com.maticoo.sdk.ad.nativead.view.MediaView;

/**
 * A native ad of the SDK with its assets, media view and view binding.
 */
public interface NetworkNativeAd {

    CachedViewProvider<MediaView> getMediaViewHolder();

    void destroy();

    void bindViewProvider(NativeAdViewProvider viewProvider);

    void unbindViewProvider(NativeAdViewProvider viewProvider);

    /**
     * The texts and icon of a native ad.
     */
    interface NativeAdAssetsData {

        String getHeadline();

        String getBody();

        String getCallToAction();

        String getIconUrl();

        Drawable getIconDrawable();
    }
}
