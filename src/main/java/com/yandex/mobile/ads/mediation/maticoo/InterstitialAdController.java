package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes SDK interstitial callbacks, keyed by instance id. Load failures go to the load registry,
 * and display events go to the event registry.
 */
public final class InterstitialAdController implements FacadeHolder.InterstitialEventSink {

    private final InstanceListenerRegistry loadController;
    private final InterstitialListenerRegistry eventController;

    public InterstitialAdController(InstanceListenerRegistry loadController, InterstitialListenerRegistry eventController) {
        Intrinsics.checkNotNullParameter(loadController, "loadController");
        Intrinsics.checkNotNullParameter(eventController, "eventController");
        this.loadController = loadController;
        this.eventController = eventController;
    }

    @Override
    public final void onDisplayFailed(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        // This event is not forwarded to any listener.
    }

    @Override
    public final void onLoadFailed(String str, int i, String str2) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        // Failures reach only the load listeners registered for this instance id.
        this.loadController.notifyFailure(str, i, str2);
    }

    @Override
    public final void onClosed(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        this.eventController.dispatchShown(str);
    }

    @Override
    public final void onDisplayed(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        this.eventController.dispatchLoadFailed(str);
    }

    @Override
    public final void onClicked(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        this.eventController.dispatchDismissed(str);
    }

    public final void addInterstitialLoadListener(String str, InterstitialAdListener2 interstitialAdListener2) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Intrinsics.checkNotNullParameter(interstitialAdListener2, "onAdLoadListener");
        // The listener is stored under its instance id and receives the load outcome for that id
        // only.
        this.loadController.registerListener(str, interstitialAdListener2);
    }

    public final void removeInterstitialLoadListener(String str, AdLoadListener adLoadListener) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Intrinsics.checkNotNullParameter(adLoadListener, "listener");
        // Removes only the load registration. Any event registration for the same listener stays
        // in place.
        this.loadController.unregisterListener(str, adLoadListener);
    }

    @Override
    public final void onLoaded(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        this.loadController.notifySuccess(str);
    }

    public final void addInterstitialEventListener(String str, InterstitialEventListener interstitialEventListener) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Intrinsics.checkNotNullParameter(interstitialEventListener, "eventListener");
        // Event listeners live in their own registry, separate from load listeners.
        this.eventController.register(str, interstitialEventListener);
    }

    public final void removeInterstitialEventListener(String str, InterstitialEventListener interstitialEventListener) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Intrinsics.checkNotNullParameter(interstitialEventListener, "eventListener");
        this.eventController.unregister(str, interstitialEventListener);
    }
}
