/*
 * Connects the mediation framework's interstitial adapter contract to the network SDK through
 * injected collaborators. loadInterstitial checks for an Activity context and identifiers, applies
 * consent and initializes the SDK with the app key. On success it asks the loader to load the
 * placement, with an optional bid id, through a listener bridge. The stored placement id and
 * listener then drive isLoaded, showInterstitial and onInvalidate. Bidder tokens and
 * framework-driven SDK start-up are delegated to BidderTokenLoader and SdkStartupInitializer.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.content.Context;

import com.monetization.ads.mediation.base.MediatedAdapterInfo;
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener;
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader;
import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializationResult;
import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializer;
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter;

import java.util.Map;

import kotlin.coroutines.Continuation;

public class InterstitialAdapter extends MediatedInterstitialAdapter implements MediatedBidderTokenLoader, MediatedAdapterInitializer {

    private final InterstitialAdLoader adManager;
    private final BidderTokenLoader tokenLoader;
    private final GdprConsentSetter privacySettings;
    private final MediationInit initializer;
    final ErrorFactory errorFactory;
    private final SdkStartupInitializer startupInitializer;

    private InterstitialListenerBridge interstitialListener;
    private String adUnitId;

    /**
     * Collaborators come from MediationDependencies; the cast throws ClassCastException if
     * sdkInitializer returns a MediationInit that is not a MaticooInitializer.
     */
    public InterstitialAdapter() {
        errorFactory = new ErrorFactory();
        adManager = MediationDependencies.interstitialAdLoader();
        tokenLoader = new BidderTokenLoader(MediationDependencies.biddingToken());
        privacySettings = MediationDependencies.gdprConsentSetter();
        initializer = MediationDependencies.sdkInitializer();
        startupInitializer = new SdkStartupInitializer((MaticooInitializer) initializer);
    }

    @Override
    public boolean isLoaded() {
        // adUnitId is null before any load and after onInvalidate, and is passed on to the loader
        // as it is.
        return adManager.isInterstitialReady(adUnitId);
    }

    @Override
    public void showInterstitial(Activity activity) {
        // Nothing is shown, and no callback fires, unless a load reached onSuccess (which sets the
        // listener) and the loader reports the placement ready.
        if (adUnitId != null && interstitialListener != null && isLoaded()) {
            adManager.showInterstitial(adUnitId, interstitialListener);
        }
    }

    @Override
    public void onInvalidate() {
        // Unregisters the same placement and listener pair used for loading before both are
        // cleared, so a later isLoaded asks about a null placement.
        adManager.unregisterInterstitialListener(adUnitId, interstitialListener);
        interstitialListener = null;
        adUnitId = null;
    }

    @Override
    public void loadInterstitial(
            Context context,
            MediatedInterstitialAdapterListener mediatedInterstitialAdapterListener,
            Map<String, ? extends Object> map,
            Map<String, String> extras) {
        // The check is required because the SDK initializer takes an Activity, and the casts below
        // rely on it.
        if (!(context instanceof Activity)) {
            mediatedInterstitialAdapterListener.onInterstitialFailedToLoad(
                    errorFactory.createError("Zmaticoo SDK requires an Activity context to initialize"));
            return;
        }
        try {
            // Any exception thrown while reading parameters, setting consent or starting
            // initialization is reported as a load failure carrying the exception's message.
            AdRequestParams params = new AdRequestParams(map, extras);

            MaticooIdentifiers config = params.getIdentifiers();
            if (config == null) {
                mediatedInterstitialAdapterListener.onInterstitialFailedToLoad(
                        errorFactory.createError("Zmaticoo SDK requires appKey/instanceId parameter to initialize"));
                return;
            }

            // Consent is applied before initialization; null is passed when the local extras hold
            // no Boolean.
            privacySettings.setGdprConsent(context, params.getUserConsent());
            String appKey = config.getAppKey();
            String placementId = config.getPlacementId();
            // Recorded before initialization finishes, so isLoaded and onInvalidate refer to this
            // placement even if initialization later fails.
            adUnitId = placementId;

            initializer.initialize((Activity) context, appKey, new MediationInit.InitResultListener() {
                @Override
                public void onSuccess() {
                    // A null bid id means the load carries no bid.
                    String bidId = params.getBidId();
                    Activity activity = (Activity) context;
                    InterstitialListenerBridge adListener = new InterstitialListenerBridge(
                            placementId, mediatedInterstitialAdapterListener);
                    // The listener is stored only here, so showInterstitial stays inert until
                    // initialization succeeds.
                    interstitialListener = adListener;
                    adManager.loadInterstitial(activity, placementId, bidId, adListener);
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    // The SDK's error code and message are forwarded unchanged.
                    mediatedInterstitialAdapterListener.onInterstitialFailedToLoad(
                            errorFactory.createError(errorCode, errorMessage));
                }
            });
        } catch (Throwable e) {
            mediatedInterstitialAdapterListener.onInterstitialFailedToLoad(
                    errorFactory.createError(e.getMessage()));
        }
    }

    @Override
    public MediatedAdapterInfo getAdapterInfo() {
        return new MediatedAdapterInfo.Builder()
                .setAdapterVersion("1.8.5.5")
                .setNetworkName("maticoo")
                .setNetworkSdkVersion("1.8.5.5")
                .build();
    }

    @Override
    public void loadBidderToken(Context context,
                                Map<String, String> extras,
                                MediatedBidderTokenLoadListener listener) {
        // The context is not used; the token loader works from the extras alone.
        this.tokenLoader.loadBidderToken(extras, listener);
    }

    /**
     * Lets every collaborator be supplied explicitly instead of being taken from
     * MediationDependencies.
     */
    public InterstitialAdapter(ErrorFactory errorFactory,
                               InterstitialAdLoader manager,
                               BidderTokenLoader tokenLoader,
                               GdprConsentSetter privacySettings,
                               MediationInit initializer,
                               SdkStartupInitializer startupInitializer) {
        super();
        this.errorFactory = errorFactory;
        this.adManager = manager;
        this.tokenLoader = tokenLoader;
        this.privacySettings = privacySettings;
        this.initializer = initializer;
        this.startupInitializer = startupInitializer;
    }

    @Override
    public Object initialize(Context context,
                             Map<String, String> serverParameters,
                             Continuation<? super MediatedAdapterInitializationResult> continuation) {
        // Returns either the finished initialization result or the coroutine-suspended marker, as
        // produced by initializeSdk.
        return this.startupInitializer.initializeSdk(context, serverParameters, continuation);
    }
}
