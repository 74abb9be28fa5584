package com.yandex.mobile.ads.mediation.maticoo;

/**
 * Hears the presentation events of the rewarded ad with the given instance id.
 */
public interface RewardedEventListener {

    void onShown(String instanceId);

    void onRewarded(String instanceId);

    void onDismissed(String instanceId);

    void onClicked(String instanceId);
}
