package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Splits banner SDK events in two. Load results go to the per-placement listener registry.
 * Impressions, clicks and leaving the app go to the single event listener in the dispatcher.
 */
public final class BannerController implements BannerAdApi.BannerAdHandle.BannerEvents {
    private final BannerEventDispatcher eventController;
    private final InstanceListenerRegistry loadController;

    /**
     * Controls ad events for given placement ID in Maticoo.
     *
     * @param loadController  Callback to control the ad load for given placement ID.
     * @param eventController Callback to control the ad presentation for given placement ID.
     */
    public BannerController(InstanceListenerRegistry loadController, BannerEventDispatcher eventController) {
        Intrinsics.checkNotNullParameter(loadController, "loadController");
        Intrinsics.checkNotNullParameter(eventController, "eventController");

        this.loadController = loadController;
        this.eventController = eventController;
    }

    /**
     * Sets an banner event listener.
     *
     * @param eventListener The banner event listener.
     */
    public final void setEventListener(BannerEventListener eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");

        this.eventController.setListener(eventListener);
    }

    /**
     * Callback which is called when an banner ad impression has been registered.
     */
    @Override
    public final void onImpression() {
        // Impression, click and left-application events are dropped while no event listener is
        // set.
        this.eventController.notifyImpression();
    }

    /**
     * Callback which is called when an banner ad has been clicked.
     */
    @Override
    public final void onClick() {
        this.eventController.notifyClick();
    }

    /**
     * Clears an banner event listener.
     */
    public final void clearEventListener() {
        this.eventController.clearListener();
    }

    /**
     * Unregisters an AdLoadListener from an banner ad load for the given placement ID.
     *
     * @param instanceId The placement ID.
     */
    public final void unregisterLoadListener(String instanceId, AdLoadListener onAdLoadListener) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(onAdLoadListener, "listener");

        // BannerAdController calls this after releasing a banner, to remove its load listener.
        this.loadController.unregisterListener(instanceId, onAdLoadListener);
    }

    /**
     * Registers an AdLoadListener for an banner ad load for the given placement ID.
     *
     * @param instanceId The placement ID.
     */
    public final void registerLoadListener(String instanceId, AdLoadListener onAdLoadListener) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(onAdLoadListener, "onAdLoadListener");

        // BannerAdController.loadBanner registers here before the layout loads, so a result for
        // this ID already has a listener to reach.
        this.loadController.registerListener(instanceId, onAdLoadListener);
    }

    /**
     * Callback when an banner ad has failed to load.
     *
     * @param instanceId The placement ID.
     * @param code       The code of the occurred error.
     * @param message    The message of the occurred error.
     */
    @Override
    public final void onLoadFailed(String instanceId, int code, String message) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");

        // Only the instance ID is required. The message is passed on as given, null included.
        this.loadController.notifyFailure(instanceId, code, message);
    }

    /**
     * Callback which is called if an banner ad has loaded for the given placement ID.
     */
    @Override
    public final void onLoaded(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");

        this.loadController.notifySuccess(instanceId);
    }

    /**
     * Callback which is called when the user leaves the application from an banner ad.
     */
    @Override
    public final void onLeftApplication() {
        this.eventController.notifyLeftApplication();
    }
}
