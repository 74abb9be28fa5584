/*
 * Stand-in for the ad network SDK (an ad service, not rebuilt): a banner, which is its own view.
 * A load succeeds once the SDK started and the placement is not empty; the banner reports its
 * impression when it is attached to a window and a click when it is clicked.
 */
package com.maticoo.sdk.ad.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.maticoo.sdk.ad.utils.error.Error;
import com.maticoo.sdk.core.MaticooAds;

public final class BannerAd extends FrameLayout {

    private final BannerAdOptions options;
    private BannerAdListener listener;
    private boolean loaded;

    public BannerAd(Activity activity, BannerAdOptions options) {
        super(activity);
        this.options = options;
        setOnClickListener(view -> {
            if (loaded && listener != null) {
                listener.onBannerAdClicked(options.placementId);
            }
        });
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Error error = MaticooAds.loadError(options.placementId);
        loaded = error == null;
        if (listener == null) {
            return;
        }
        if (loaded) {
            listener.onBannerAdReady(options.placementId, this);
        } else {
            listener.onBannerAdFailed(options.placementId, error);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && listener != null) {
            listener.onBannerAdShow(options.placementId);
        }
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
