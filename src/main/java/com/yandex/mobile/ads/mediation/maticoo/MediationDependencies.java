package com.yandex.mobile.ads.mediation.maticoo;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Static accessors for the adapter's shared services. Each accessor casts its holder's value to
 * the declared return type. A supplier that returns another type therefore fails here with
 * ClassCastException.
 */
public final class MediationDependencies {

    public static final int DEFAULT_VALUE = 0;

    @NotNull
    private static final Lazy bannerAdLazy = LazyKt.lazy(BannerAdSupplier.INSTANCE);

    @NotNull
    private static final Lazy interstitialAdLazy = LazyKt.lazy(InterstitialAdSupplier.INSTANCE);

    @NotNull
    private static final Lazy nativeAdLazy = LazyKt.lazy(NativeAdSupplier.INSTANCE);

    @NotNull
    private static final Lazy sdkInitializerLazy = LazyKt.lazy(SdkInitializerSupplier.INSTANCE);

    @NotNull
    private static final Lazy biddingTokenLazy = LazyKt.lazy(BiddingTokenSupplier.INSTANCE);

    @NotNull
    private static final Lazy rewardedAdLazy = LazyKt.lazy(RewardedAdSupplier.INSTANCE);

    @NotNull
    private static final Lazy bannerAdapterLazy = LazyKt.lazy(BannerAdapterSupplier.INSTANCE);

    @NotNull
    private static final Lazy interstitialAdapterLazy = LazyKt.lazy(InterstitialAdapterSupplier.INSTANCE);

    @NotNull
    private static final Lazy nativeAdapterLazy = LazyKt.lazy(NativeAdapterSupplier.INSTANCE);

    @NotNull
    private static final Lazy settingsLazy = LazyKt.lazy(SettingsSupplier.INSTANCE);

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
    public static final MaticooRewardedVideoAdapter nativeAdProvider() {
        return (MaticooRewardedVideoAdapter) nativeAdLazy.getValue();
    }

    @NotNull
    public static BiddingTokenSource biddingToken() {
        return (BiddingTokenSource) biddingTokenLazy.getValue();
    }

    @NotNull
    public static SdkInitializer sdkInitializer() {
        return (SdkInitializer) sdkInitializerLazy.getValue();
    }

    /**
     * The controller is built from the service returned by bannerAd(), so reading this holder also
     * reads that one.
     */
    @NotNull
    public static BannerAdController bannerAdapter() {
        return (BannerAdController) bannerAdapterLazy.getValue();
    }

    /**
     * The manager is built from the service returned by interstitialAd().
     */
    @NotNull
    public static InterstitialAdLoader interstitialAdapter() {
        return (InterstitialAdLoader) interstitialAdapterLazy.getValue();
    }

    /**
     * The loader is built from the MaticooRewardedVideoAdapter returned by nativeAdProvider().
     */
    @NotNull
    public static RewardedAdLoader nativeAdapter() {
        return (RewardedAdLoader) nativeAdapterLazy.getValue();
    }

    @NotNull
    public static NativeAdLoaderFactory settings() {
        return (NativeAdLoaderFactory) settingsLazy.getValue();
    }

    @NotNull
    public static GdprConsentSetter rewardedAd() {
        return (GdprConsentSetter) rewardedAdLazy.getValue();
    }

}
