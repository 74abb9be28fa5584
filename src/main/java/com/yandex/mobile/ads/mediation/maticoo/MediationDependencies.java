/*
 * Process-wide holder of the adapter's shared services, each created on its first request and
 * reused after that. Each field is a Kotlin lazy around a zero-argument supplier singleton, and
 * the matching static accessor calls getValue and casts the result. Services are built only when
 * their accessor is first called. A supplier can draw on other accessors, as the banner controller
 * supplier does with bannerAd().
 */
package com.yandex.mobile.ads.mediation.maticoo;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MediationDependencies {

    public static final int DEFAULT_VALUE = 0;

    /**
     * LazyKt.lazy uses the synchronized mode by default, so each supplier runs at most once, even
     * when several threads ask at the same moment.
     */
    @NotNull
    private static final Lazy bannerAdLazy = LazyKt.lazy(BannerAdSupplier.INSTANCE);

    @NotNull
    private static final Lazy interstitialAdLazy = LazyKt.lazy(InterstitialAdSupplier.INSTANCE);

    @NotNull
    private static final Lazy rewardedVideoAdapterLazy = LazyKt.lazy(RewardedVideoAdapterSupplier.INSTANCE);

    @NotNull
    private static final Lazy sdkInitializerLazy = LazyKt.lazy(SdkInitializerSupplier.INSTANCE);

    @NotNull
    private static final Lazy biddingTokenLazy = LazyKt.lazy(BiddingTokenSupplier.INSTANCE);

    @NotNull
    private static final Lazy gdprConsentSetterLazy = LazyKt.lazy(GdprConsentSetterSupplier.INSTANCE);

    @NotNull
    private static final Lazy bannerAdControllerLazy = LazyKt.lazy(BannerAdControllerSupplier.INSTANCE);

    @NotNull
    private static final Lazy interstitialAdLoaderLazy = LazyKt.lazy(InterstitialAdLoaderSupplier.INSTANCE);

    @NotNull
    private static final Lazy rewardedAdLoaderLazy = LazyKt.lazy(RewardedAdLoaderSupplier.INSTANCE);

    @NotNull
    private static final Lazy nativeAdLoaderFactoryLazy = LazyKt.lazy(NativeAdLoaderFactorySupplier.INSTANCE);

    /**
     * The private constructor leaves only the static accessors as a way in.
     */
    private MediationDependencies() {
    }

    @NotNull
    public static final BannerAdService bannerAd() {
        return (BannerAdService) bannerAdLazy.getValue();
    }

    @NotNull
    public static final InterstitialAdService interstitialAd() {
        return (InterstitialAdService) interstitialAdLazy.getValue();
    }

    @NotNull
    public static final MaticooRewardedVideoAdapter rewardedVideoAdapter() {
        return (MaticooRewardedVideoAdapter) rewardedVideoAdapterLazy.getValue();
    }

    @NotNull
    public static BiddingTokenSource biddingToken() {
        return (BiddingTokenSource) biddingTokenLazy.getValue();
    }

    @NotNull
    public static SdkInitializer sdkInitializer() {
        return (SdkInitializer) sdkInitializerLazy.getValue();
    }

    @NotNull
    public static BannerAdController bannerAdController() {
        // The banner controller supplier calls bannerAd(), so the first call here also creates the
        // banner service if it does not exist yet.
        return (BannerAdController) bannerAdControllerLazy.getValue();
    }

    /**
     * The loader is built from the service returned by interstitialAd().
     */
    @NotNull
    public static InterstitialAdLoader interstitialAdLoader() {
        return (InterstitialAdLoader) interstitialAdLoaderLazy.getValue();
    }

    /**
     * The loader is built from the MaticooRewardedVideoAdapter returned by rewardedVideoAdapter().
     */
    @NotNull
    public static RewardedAdLoader rewardedAdLoader() {
        return (RewardedAdLoader) rewardedAdLoaderLazy.getValue();
    }

    @NotNull
    public static NativeAdLoaderFactory nativeAdLoaderFactory() {
        return (NativeAdLoaderFactory) nativeAdLoaderFactoryLazy.getValue();
    }

    @NotNull
    public static GdprConsentSetter gdprConsentSetter() {
        return (GdprConsentSetter) gdprConsentSetterLazy.getValue();
    }

}
