package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.internal.Intrinsics;

public final class BannerControllerFactory {

    private final BannerAdApi facade;

    /**
     * Creates banner controller.
     *
     * @param facade     The facade.
     */
    public BannerControllerFactory(BannerAdService facade) {
        Intrinsics.checkNotNullParameter(facade, "facade");

        this.facade = facade;
    }

    /**
     * Creates a banner controller.
     *
     * @return The banner controller.
     */
    public final BannerAdController createController() {
        // Each controller gets its own registry and dispatcher, so listeners are never shared
        // between controllers. Only the facade is shared.
        return new BannerAdController(
                this.facade,
                new BannerController(
                        new InstanceListenerRegistry(), new BannerEventDispatcher()
                )
        );
    }
}
