/*
 * Routes interstitial SDK callbacks, each keyed by an instance id, into two registries. Load
 * outcomes (loaded, load failed) go to the load registry, and display, click and close events go
 * to the event registry. Callers attach and detach listeners through the add/remove methods. A
 * callback for an id with no registered listener reaches nobody, and display failures are accepted
 * but not passed on.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdController implements InterstitialAdFacade.InterstitialEventSink {

    /**
     * Per-instance load listeners; only notifySuccess and notifyFailure are called on it from
     * here.
     */
    private final InstanceListenerRegistry loadController;
    /**
     * Per-instance event listeners that receive shown, clicked and dismissed events.
     */
    private final InterstitialListenerRegistry eventController;

    public InterstitialAdController(InstanceListenerRegistry loadController, InterstitialListenerRegistry eventController) {
        Intrinsics.checkNotNullParameter(loadController, "loadController");
        Intrinsics.checkNotNullParameter(eventController, "eventController");
        this.loadController = loadController;
        this.eventController = eventController;
    }

    @Override
    public final void onDisplayFailed(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        // This event is not forwarded to any listener.
    }

    /**
     * The raw SDK code and message go to the load registry unchanged, together with the instance
     * id.
     */
    @Override
    public final void onLoadFailed(String instanceId, int code, String message) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        this.loadController.notifyFailure(instanceId, code, message);
    }

    /**
     * dispatchDismissed also removes the instance's whole listener set. After a close, later shown
     * or clicked callbacks for that id reach no one until listeners register again.
     */
    @Override
    public final void onClosed(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        this.eventController.dispatchDismissed(instanceId);
    }

    @Override
    public final void onDisplayed(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        this.eventController.dispatchShown(instanceId);
    }

    @Override
    public final void onClicked(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        this.eventController.dispatchClicked(instanceId);
    }

    /**
     * Registration accepts the bridge type, but removal accepts any AdLoadListener, so a bridge
     * added here can be removed through removeInterstitialLoadListener.
     */
    public final void addInterstitialLoadListener(String instanceId, InterstitialListenerBridge listener) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(listener, "onAdLoadListener");
        this.loadController.registerListener(instanceId, listener);
    }

    public final void removeInterstitialLoadListener(String instanceId, AdLoadListener adLoadListener) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(adLoadListener, "listener");
        this.loadController.unregisterListener(instanceId, adLoadListener);
    }

    @Override
    public final void onLoaded(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        this.loadController.notifySuccess(instanceId);
    }

    /**
     * The event registry holds listeners only through weak references. The caller must keep a
     * strong reference, or events stop arriving once the listener is collected.
     */
    public final void addInterstitialEventListener(String instanceId, InterstitialEventListener interstitialEventListener) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(interstitialEventListener, "eventListener");
        this.eventController.register(instanceId, interstitialEventListener);
    }

    public final void removeInterstitialEventListener(String instanceId, InterstitialEventListener interstitialEventListener) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(interstitialEventListener, "eventListener");
        this.eventController.unregister(instanceId, interstitialEventListener);
    }
}
