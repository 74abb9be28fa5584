/*
 * Adapts the banner SDK to the mediation framework. loadBanner checks for an Activity context,
 * reads identifiers from the extras, applies GDPR consent and creates the banner layout. It then
 * initializes the SDK and requests the banner only when initialization succeeds. The placement id,
 * banner handle and listener bridge are kept as instance state, so getAdObject can expose the
 * loaded banner and onInvalidate can release it and reset that state. Load failures are reported
 * through the mediated listener rather than thrown.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.content.Context;

import com.maticoo.sdk.ad.banner.BannerAd;
import com.monetization.ads.mediation.banner.MediatedBannerAdapter;
import com.monetization.ads.mediation.base.MediatedAdapterInfo;
import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializationResult;
import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializer;
import com.monetization.ads.mediation.base.model.MediatedAdObject;
import com.monetization.ads.mediation.base.model.MediatedAdObjectInfo;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public class MaticooBannerAdapter extends MediatedBannerAdapter implements MediatedAdapterInitializer {
    /**
     * Builds the errors passed to onAdFailedToLoad, from a message or from an SDK code and
     * message.
     */
    private final ErrorFactory errorFactory;
    private final BannerAdController bannerAdController;
    private final GdprConsentSetter privacyConfigurator;
    private final MediationInit sdkInitializer;
    private final SdkStartupInitializer startupInitializer;

    /**
     * Pulls shared collaborators from MediationDependencies. The SDK initializer is cast to
     * MaticooInitializer, so a provider that returns another MediationInit type makes this
     * constructor throw ClassCastException.
     */
    public MaticooBannerAdapter() {
        this.errorFactory = new ErrorFactory();
        this.bannerAdController = MediationDependencies.bannerAdController();
        this.privacyConfigurator = MediationDependencies.gdprConsentSetter();
        this.sdkInitializer = MediationDependencies.sdkInitializer();
        this.startupInitializer = new SdkStartupInitializer((MaticooInitializer) this.sdkInitializer);
    }

    /**
     * Takes every collaborator explicitly; each one must be non-null.
     */
    public MaticooBannerAdapter(ErrorFactory errorFactory, BannerAdController manager, GdprConsentSetter privacySettingsConfigurator, MediationInit mediationInit, SdkStartupInitializer sdkStartupInit) {
        Intrinsics.checkNotNullParameter(errorFactory, "errorFactory");
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(privacySettingsConfigurator, "privacySettingsConfigurator");
        Intrinsics.checkNotNullParameter(mediationInit, "initializer");
        Intrinsics.checkNotNullParameter(sdkStartupInit, "startupInitializer");
        this.errorFactory = errorFactory;
        this.bannerAdController = manager;
        this.privacyConfigurator = privacySettingsConfigurator;
        this.sdkInitializer = mediationInit;
        this.startupInitializer = sdkStartupInit;
    }

    /**
     * Set in loadBanner and cleared in onInvalidate; null means no banner layout exists.
     */
    private BannerAdApi.BannerAdHandle bannerAdHandle;
    /**
     * Created only when SDK initialization succeeds, so it can still be null while a handle
     * exists.
     */
    private BannerListenerBridge bannerListener;
    private String placementId;

    @Override
    public void loadBanner(Context context, MediatedBannerAdapterListener mediatedBannerAdapterListener, Map<String, ? extends Object> localExtras, Map<String, String> serverExtras) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediatedBannerAdapterListener, "mediatedBannerAdapterListener");
        Intrinsics.checkNotNullParameter(localExtras, "localExtras");
        Intrinsics.checkNotNullParameter(serverExtras, "serverExtras");
        // The layout and SDK calls below cast the context to Activity, so any other Context fails
        // the load at once.
        if (!(context instanceof Activity)) {
            mediatedBannerAdapterListener.onAdFailedToLoad(this.errorFactory.createError("Zmaticoo SDK requires an Activity context to initialize"));
            return;
        }
        try {
            AdRequestParams adRequestParams = new AdRequestParams(localExtras, serverExtras);
            MaticooIdentifiers identifiers = adRequestParams.getIdentifiers();
            // A null result ends the load with an error before any consent or SDK call is made.
            if (identifiers == null) {
                mediatedBannerAdapterListener.onAdFailedToLoad(this.errorFactory.createError("Zmaticoo SDK requires appKey/instanceId parameter to initialize"));
                return;
            }
            this.privacyConfigurator.setGdprConsent(context, adRequestParams.getUserConsent());
            String placementId = identifiers.getPlacementId();
            // getAdObject reports the placement id as the ad unit id, and onInvalidate passes it to
            // releaseBannerAd.
            this.placementId = placementId;
            // The handle is stored before initialization starts, so onInvalidate can still reach
            // it if initialization never completes.
            BannerAdApi.BannerAdHandle bannerAdHandle = this.bannerAdController.createBannerLayout((Activity) context, placementId);
            this.bannerAdHandle = bannerAdHandle;
            // The banner is requested only after the SDK has been initialized.
            this.sdkInitializer.initialize((Activity) context, identifiers.getAppKey(), new MediationInit.InitResultListener() {
                @Override
                public final void onSuccess() {
                    // Uses the captured local handle and placement id, not the fields. A later
                    // onInvalidate that clears the fields does not change what this request loads.
                    BannerListenerBridge bannerAdListener = MaticooBannerAdapter.this.bannerListener = new BannerListenerBridge(bannerAdHandle, mediatedBannerAdapterListener);
                    MaticooBannerAdapter.this.bannerAdController.loadBanner(placementId, bannerAdListener, bannerAdHandle);
                }

                @Override
                public final void onFailure(int errorCode, String errorMessage) {
                    Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                    // An initialization failure is passed on with the SDK's own code and message.
                    mediatedBannerAdapterListener.onAdFailedToLoad(MaticooBannerAdapter.this.errorFactory.createError(errorCode, errorMessage));
                }
            });
        } catch (Throwable th) {
            // An exception thrown while reading the extras, creating the layout or starting
            // initialization is reported as a load failure carrying its message.
            mediatedBannerAdapterListener.onAdFailedToLoad(this.errorFactory.createError(th.getMessage()));
        }
    }

    @Override
    public void onInvalidate() {
        BannerAdApi.BannerAdHandle bannerAdHandle = this.bannerAdHandle;
        BannerAd bannerAd = null;
        if (bannerAdHandle != null) {
            bannerAd = bannerAdHandle.getBannerAd();
        }
        // releaseBannerAd runs only when a banner ad exists.
        if (bannerAd != null) {
            // The listener passed here is null if initialization never succeeded.
            this.bannerAdController.releaseBannerAd(this.placementId, bannerAd, this.bannerListener);
        }
        // All three fields are cleared whether or not a banner existed, so a second onInvalidate
        // does nothing.
        this.bannerListener = null;
        this.bannerAdHandle = null;
        this.placementId = null;
    }

    /**
     * Returns null until the handle holds a BannerAd. The ad unit id it reports is the stored
     * placement id, which is null after onInvalidate.
     */
    @Override
    public MediatedAdObject getAdObject() {
        MediatedAdObject mediatedAdObject;
        BannerAdApi.BannerAdHandle bannerAdHandle = this.bannerAdHandle;
        BannerAd bannerAd = null;
        if (bannerAdHandle != null) {
            bannerAd = bannerAdHandle.getBannerAd();
        }
        if (bannerAd != null) {
            mediatedAdObject = new MediatedAdObject(bannerAd, new MediatedAdObjectInfo.Builder().setAdUnitId(this.placementId).build());
        } else {
            mediatedAdObject = null;
        }
        return mediatedAdObject;
    }

    @Override
    public MediatedAdapterInfo getAdapterInfo() {
        return new MediatedAdapterInfo.Builder().setAdapterVersion("1.8.5.5").setNetworkName("maticoo").setNetworkSdkVersion("1.8.5.5").build();
    }

    @Override
    public Object initialize(Context context, Map<String, String> serverParameters, Continuation<? super MediatedAdapterInitializationResult> continuation) {
        // Kotlin suspend-style entry point: the startup initializer's result is returned
        // unchanged, including a suspension marker if it suspends.
        return this.startupInitializer.initializeSdk(context, serverParameters, continuation);
    }
}
