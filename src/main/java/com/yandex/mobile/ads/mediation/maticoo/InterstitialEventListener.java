package com.yandex.mobile.ads.mediation.maticoo;

/**
 * Hears the presentation events of the interstitial with the given instance id.
 */
public interface InterstitialEventListener {

    void onShown(String instanceId);

    void onDismissed(String instanceId);

    void onClicked(String instanceId);
}
