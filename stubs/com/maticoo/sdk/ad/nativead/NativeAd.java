/*
 * Stand-in for the ad network SDK (an ad service, not rebuilt): a loaded native ad, whose
 * texts and icon are made from its placement id. Registering its views reports the impression
 * and makes the given views report clicks, until the ad is destroyed.
 */
package com.maticoo.sdk.ad.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.maticoo.sdk.ad.nativead.view.MediaView;
import com.maticoo.sdk.ad.video.VideoOptions;

import java.util.List;

public final class NativeAd {

    private final String placementId;
    private final VideoOptions videoOptions;
    private final NativeAdListener listener;
    private boolean destroyed;

    NativeAd(String placementId, VideoOptions videoOptions, NativeAdListener listener) {
        this.placementId = placementId;
        this.videoOptions = videoOptions;
        this.listener = listener;
    }

    public String getHeadline() {
        return placementId + " headline";
    }

    public String getBody() {
        return placementId + " body";
    }

    public String getCallToAction() {
        return placementId + " action";
    }

    public Image getIcon() {
        return new Image("icon://" + placementId, new ColorDrawable(Color.BLUE));
    }

    /** What the media view shows: a plain colour, grey while the video is muted. */
    public Drawable getMediaContent() {
        return new ColorDrawable(videoOptions.isStartMuted() ? Color.GRAY : Color.GREEN);
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, List<View> clickableViews) {
        if (destroyed) {
            return;
        }
        listener.onAdDisplayed(placementId);
        for (View view : clickableViews) {
            view.setOnClickListener(clicked -> {
                if (!destroyed) {
                    listener.onAdClicked(placementId);
                }
            });
        }
    }

    public void destroy() {
        destroyed = true;
    }

    /** An image by url, with its drawable. */
    public static final class Image {

        private final String url;
        private final Drawable drawable;

        Image(String url, Drawable drawable) {
            this.url = url;
            this.drawable = drawable;
        }

        public String getUrl() {
            return url;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
