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

/**
 * Requests a banner only after applying user consent and initializing the SDK. Every failure is
 * reported through the adapter listener rather than thrown.
 */
public class MaticooBannerAdapter extends MediatedBannerAdapter implements MediatedAdapterInitializer {
    private final ErrorFactory errorFactory;
    private final BannerAdController bannerManager;
    private final GdprConsentSetter privacyConfigurator;
    private final MediationInit sdkInitializer;
    private final SdkStartupInitializer startupInitializer;

    public MaticooBannerAdapter() {
        this.errorFactory = new ErrorFactory();
        this.bannerManager = MediationDependencies.bannerAdapter();
        this.privacyConfigurator = MediationDependencies.rewardedAd();
        this.sdkInitializer = MediationDependencies.sdkInitializer();
        // The cast throws ClassCastException if the shared initializer is not a
        // MaticooInitializer.
        this.startupInitializer = new SdkStartupInitializer((MaticooInitializer) this.sdkInitializer);
    }

    public MaticooBannerAdapter(ErrorFactory errorFactory, BannerAdController manager, GdprConsentSetter privacySettingsConfigurator, MediationInit mediationInit, SdkStartupInitializer sdkStartupInit) {
        Intrinsics.checkNotNullParameter(errorFactory, "errorFactory");
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(privacySettingsConfigurator, "privacySettingsConfigurator");
        Intrinsics.checkNotNullParameter(mediationInit, "initializer");
        Intrinsics.checkNotNullParameter(sdkStartupInit, "startupInitializer");
        this.errorFactory = errorFactory;
        this.bannerManager = manager;
        this.privacyConfigurator = privacySettingsConfigurator;
        this.sdkInitializer = mediationInit;
        this.startupInitializer = sdkStartupInit;
    }

    private BannerAdApi.BannerAdHandle bannerListenerHolder;
    private BannerListenerBridge bannerAd;
    private String appKey;

    @Override
    public void loadBanner(Context context, MediatedBannerAdapterListener mediatedBannerAdapterListener, Map<String, ? extends Object> map, Map<String, String> map2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediatedBannerAdapterListener, "mediatedBannerAdapterListener");
        Intrinsics.checkNotNullParameter(map, "localExtras");
        Intrinsics.checkNotNullParameter(map2, "serverExtras");
        // An Activity is required. Any other context fails at once through the listener.
        if (!(context instanceof Activity)) {
            mediatedBannerAdapterListener.onAdFailedToLoad(this.errorFactory.createError("Zmaticoo SDK requires an Activity context to initialize"));
            return;
        }
        try {
            AdRequestParams adRequestParams = new AdRequestParams(map, map2);
            MaticooIdentifiers identifiers = adRequestParams.getIdentifiers();
            // Missing identifiers end the request before consent is applied or the SDK is touched.
            if (identifiers == null) {
                mediatedBannerAdapterListener.onAdFailedToLoad(this.errorFactory.createError("Zmaticoo SDK requires appKey/instanceId parameter to initialize"));
                return;
            }
            // Consent is applied before initialization and loading, so the request sees it.
            this.privacyConfigurator.setGdprConsent(context, adRequestParams.getUserConsent());
            String placementId = identifiers.getPlacementId();
            // The field named appKey holds the placement id. getAdObject reports it as the ad unit
            // id, and onInvalidate passes it to attachBannerAd.
            this.appKey = placementId;
            BannerAdApi.BannerAdHandle bannerAdHandle = this.bannerManager.createBannerLayout((Activity) context, placementId);
            // The handle is kept so that onInvalidate and getAdObject can reach the banner.
            this.bannerListenerHolder = bannerAdHandle;
            // The banner is requested only after the SDK has been initialized.
            this.sdkInitializer.initialize((Activity) context, identifiers.getAppKey(), new MediationInit.InitResultListener() {
                @Override
                public final void onSuccess() {
                    // The callback uses the captured handle and listener, not the fields, so it
                    // loads with the values from this call. The listener is stored in a field for
                    // onInvalidate.
                    BannerListenerBridge bannerAdListener = MaticooBannerAdapter.this.bannerAd = new BannerListenerBridge(bannerAdHandle, mediatedBannerAdapterListener);
                    MaticooBannerAdapter.this.bannerManager.loadBanner(placementId, bannerAdListener, bannerAdHandle);
                }

                @Override
                public final void onFailure(int i, String str) {
                    Intrinsics.checkNotNullParameter(str, "errorMessage");
                    mediatedBannerAdapterListener.onAdFailedToLoad(MaticooBannerAdapter.this.errorFactory.createError(i, str));
                }
            });
        } catch (Throwable th) {
            // Catching Throwable turns any failure during parsing, consent or init start into a
            // load error. The message may be null.
            mediatedBannerAdapterListener.onAdFailedToLoad(this.errorFactory.createError(th.getMessage()));
        }
    }

    @Override
    public void onInvalidate() {
        BannerAdApi.BannerAdHandle bannerAdHandle = this.bannerListenerHolder;
        BannerAd bannerAd2 = null;
        if (bannerAdHandle != null) {
            bannerAd2 = bannerAdHandle.getBannerAd();
        }
        // attachBannerAd runs only when a banner ad exists.
        if (bannerAd2 != null) {
            this.bannerManager.attachBannerAd(this.appKey, bannerAd2, this.bannerAd);
        }
        // Clearing the fields makes getAdObject return null afterwards, and a second call attaches
        // nothing.
        this.bannerAd = null;
        this.bannerListenerHolder = null;
        this.appKey = null;
    }

    @Override
    public MediatedAdObject getAdObject() {
        MediatedAdObject mediatedAdObject;
        BannerAdApi.BannerAdHandle bannerAdHandle = this.bannerListenerHolder;
        BannerAd bannerAd2 = null;
        if (bannerAdHandle != null) {
            bannerAd2 = bannerAdHandle.getBannerAd();
        }
        if (bannerAd2 != null) {
            // Returns an object only while a banner exists, and null before loading or after
            // invalidation.
            mediatedAdObject = new MediatedAdObject(bannerAd2, new MediatedAdObjectInfo.Builder().setAdUnitId(this.appKey).build());
        } else {
            mediatedAdObject = null;
        }
        return mediatedAdObject;
    }

    @Override
    public MediatedAdapterInfo getAdapterInfo() {
        MediatedAdapterInfo build = new MediatedAdapterInfo.Builder().setAdapterVersion("1.8.5.5").setNetworkName("maticoo").setNetworkSdkVersion("1.8.5.5").build();
        return build;
    }

    @Override
    public Object initialize(Context context, Map<String, String> map, Continuation<? super MediatedAdapterInitializationResult> continuation) {
        return this.startupInitializer.initializeSdk(context, map, continuation);
    }
}
