package com.yandex.mobile.ads.mediation.maticoo;

public final class InterstitialAdLoaderFactory {

    /**
     * Every loader created by this factory shares this one facade.
     */
    private final InterstitialAdFacade facade;

    public InterstitialAdLoaderFactory(InterstitialAdService facade) {
        this.facade = facade;
    }

    /**
     * @return a new loader for interstitial ads
     */
    public InterstitialAdLoader createInterstitialAdLoader() {
       // Each call builds a fresh controller with its own empty listener registries.
       return new InterstitialAdLoader(facade,
               new InterstitialAdController(
                       new InstanceListenerRegistry(),
                       new InterstitialListenerRegistry()));
    }
}
