/*
 * Stand-in for the host mediation SDK (an ad service, not rebuilt): the host's views of one native
 * ad; any of them but the ad view may be absent (null).
 */
package com.monetization.ads.mediation.nativeads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class MediatedNativeAdViewProvider {

    private final View nativeAdView;
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView bodyView;
    private final TextView callToActionView;
    private final TextView sponsoredView;
    private final FrameLayout mediaView;

    public MediatedNativeAdViewProvider(View nativeAdView, ImageView iconView, TextView titleView,
                                        TextView bodyView, TextView callToActionView,
                                        TextView sponsoredView, FrameLayout mediaView) {
        this.nativeAdView = nativeAdView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.sponsoredView = sponsoredView;
        this.mediaView = mediaView;
    }

    public View getNativeAdView() {
        return nativeAdView;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getBodyView() {
        return bodyView;
    }

    public TextView getCallToActionView() {
        return callToActionView;
    }

    public TextView getSponsoredView() {
        return sponsoredView;
    }

    public FrameLayout getMediaView() {
        return mediaView;
    }
}
