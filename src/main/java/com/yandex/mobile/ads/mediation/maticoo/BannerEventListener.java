package com.yandex.mobile.ads.mediation.maticoo;

/**
 * Hears the presentation events of a banner.
 */
public interface BannerEventListener {

    void onImpression();

    void onClick();

    void onLeftApplication();
}
