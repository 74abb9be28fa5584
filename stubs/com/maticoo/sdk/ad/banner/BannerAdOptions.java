/*
 * Stand-in for the ad network SDK (an ad service, not rebuilt): how a banner is made.
 */
package com.maticoo.sdk.ad.banner;

/**
 * Built only through Builder, where canCloseAd and autoRefresh default to true; the stub BannerAd
 * reads only placementId.
 */
public final class BannerAdOptions {

    final String placementId;
    final boolean canCloseAd;
    final boolean autoRefresh;

    private BannerAdOptions(String placementId, boolean canCloseAd, boolean autoRefresh) {
        this.placementId = placementId;
        this.canCloseAd = canCloseAd;
        this.autoRefresh = autoRefresh;
    }

    public static final class Builder {

        private final String placementId;
        private boolean canCloseAd = true;
        private boolean autoRefresh = true;

        public Builder(String placementId) {
            this.placementId = placementId;
        }

        public Builder setCanCloseAd(boolean canCloseAd) {
            this.canCloseAd = canCloseAd;
            return this;
        }

        public Builder setAutoRefresh(boolean autoRefresh) {
            this.autoRefresh = autoRefresh;
            return this;
        }

        public BannerAdOptions build() {
            return new BannerAdOptions(placementId, canCloseAd, autoRefresh);
        }
    }
}
