package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

import com.maticoo.sdk.ad.banner.BannerAd;

/**
 * Creates and destroys the SDK's banners.
 */
public interface BannerAdApi {

    BannerAdHandle createBanner(Activity activity, String placementId);

    void destroyBanner(BannerAd bannerAd);

    /**
     * One banner: it loads and reports its events to a controller.
     */
    interface BannerAdHandle {

        BannerAd getBannerAd();

        void loadBanner(String placementId);

        void setListener(BannerController bannerController);

        /**
         * The SDK's banner events.
         */
        interface BannerEvents {

            void onLoaded(String instanceId);

            void onLoadFailed(String instanceId, int code, String message);

            void onImpression();

            void onClick();

            void onLeftApplication();
        }
    }
}
