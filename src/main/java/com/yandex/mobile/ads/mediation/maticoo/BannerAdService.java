/*
 * Wraps the banner SDK so the mediation layer can create, load, listen to and destroy banners.
 * createBanner builds a BannerAd for one placement and returns it inside a BannerAdWrapper. The
 * caller attaches a BannerController through the wrapper's setListener and starts loading with
 * loadBanner. SDK callbacks reach the controller through BannerEventAdapter, which turns each SDK
 * event into the matching controller call. destroyBanner takes the raw BannerAd, which the wrapper
 * exposes through getBannerAd.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.view.View;

import com.maticoo.sdk.ad.banner.BannerAd;
import com.maticoo.sdk.ad.banner.BannerAdListener;
import com.maticoo.sdk.ad.banner.BannerAdOptions;
import com.maticoo.sdk.ad.utils.error.Error;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdService implements BannerAdApi {

    @Override
    @NotNull
    public final BannerAdWrapper createBanner(@NotNull Activity activity, @NotNull String placementId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(placementId, "placementId");

        BannerAdOptions.Builder builder = new BannerAdOptions.Builder(placementId);
        // Closing and auto-refresh are both disabled, so the SDK neither lets the user dismiss the
        // banner nor reloads it on its own.
        builder.setCanCloseAd(false);
        builder.setAutoRefresh(false);
        BannerAdOptions options = builder.build();
        return new BannerAdWrapper(new BannerAd(activity, options));
    }

    @Override
    public final void destroyBanner(@NotNull BannerAd bannerAd) {
        Intrinsics.checkNotNullParameter(bannerAd, "bannerAd");
        // Works on the SDK object directly, so a wrapper is released by passing its getBannerAd()
        // result here.
        bannerAd.destroy();
    }

    public static final class BannerAdWrapper implements BannerAdApi.BannerAdHandle {

        @NotNull
        private final BannerAd bannerAd;

        public BannerAdWrapper(@NotNull BannerAd bannerAd) {
            Intrinsics.checkNotNullParameter(bannerAd, "view");
            this.bannerAd = bannerAd;
        }

        @Override
        @NotNull
        public final BannerAd getBannerAd() {
            return this.bannerAd;
        }

        @Override
        public final void loadBanner(@NotNull String placementId) {
            Intrinsics.checkNotNullParameter(placementId, "placementId");
            // Loading uses the placement that was fixed in the BannerAdOptions when createBanner
            // built this BannerAd.
            this.bannerAd.loadAd();
        }

        @Override
        public final void setListener(@Nullable BannerController bannerController) {
            // A null controller leaves the adapter null, so the SDK is handed a null listener in
            // place of an adapter.
            BannerEventAdapter bannerEventAdapter = null;
            if (bannerController != null) {
                bannerEventAdapter = new BannerEventAdapter(bannerController);
            }

            this.bannerAd.setAdListener(bannerEventAdapter);
        }
    }

    /**
     * Forwards SDK banner events to a BannerController, held through its BannerEvents interface.
     */
    public static final class BannerEventAdapter extends BannerAdListener {
        @NotNull
        private final BannerAdApi.BannerAdHandle.BannerEvents listener;

        public BannerEventAdapter(@NotNull BannerController listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
        }

        @Override
        public final void onBannerAdClicked(@NotNull String instanceId) {
            Intrinsics.checkNotNullParameter(instanceId, "instanceId");
            // A click is reported twice over, first as a click and then as leaving the
            // application.
            this.listener.onClick();
            this.listener.onLeftApplication();
        }

        @Override
        public final void onBannerAdFailed(@NotNull String placementId, @NotNull Error error) {
            Intrinsics.checkNotNullParameter(placementId, "placementId");
            Intrinsics.checkNotNullParameter(error, "error");

            // The SDK error's code and message pass through unchanged, together with the failing
            // placement id.
            int code = error.getCode();
            String message = error.getMessage();

            this.listener.onLoadFailed(placementId, code, message);
        }

        @Override
        public final void onBannerAdReady(@NotNull String placementId, @NotNull View view) {
            Intrinsics.checkNotNullParameter(placementId, "placementId");
            Intrinsics.checkNotNullParameter(view, "view");
            // The ready view from the SDK is not forwarded; only the placement id is reported as
            // loaded.
            this.listener.onLoaded(placementId);
        }

        @Override
        public final void onBannerAdShow(@NotNull String placementId) {
            Intrinsics.checkNotNullParameter(placementId, "placementId");
            // The SDK's show callback is reported as an impression.
            this.listener.onImpression();
        }
    }
}
