package com.yandex.mobile.ads.mediation.maticoo;

public final class AdapterFactory {

    /**
     * Every manager created by this factory shares this one facade.
     */
    private final FacadeHolder facade;

    public AdapterFactory(InterstitialAdService facade) {
        this.facade = facade;
    }

    /**
     * @return a new manager for interstitial ads
     */
    public InterstitialAdLoader createManager() {
       // Each call builds a fresh controller with its own empty listener registries.
       return new InterstitialAdLoader(facade,
               new InterstitialAdController(
                       new InstanceListenerRegistry(),
                       new InterstitialListenerRegistry()));
    }
}
