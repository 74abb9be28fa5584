/*
 * Connects the mediation framework's rewarded adapter contract to the network SDK. loadRewardedAd
 * checks for an Activity context and identifiers, applies consent and initializes the SDK with the
 * app key. After successful initialization the rewarded loader fetches the placement, with an
 * optional bid id, through a RewardedAdListener. The recorded placement id and that listener are
 * later used by isLoaded, showRewardedAd and onInvalidate. Bidder tokens and framework-driven SDK
 * start-up are delegated to BidderTokenLoader and SdkStartupInitializer.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.content.Context;

import com.monetization.ads.mediation.base.MediatedAdapterInfo;
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener;
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader;
import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializationResult;
import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializer;
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapter;
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener;

import java.util.Map;

import kotlin.coroutines.Continuation;

public class RewardedAdapter extends MediatedRewardedAdapter implements MediatedBidderTokenLoader, MediatedAdapterInitializer {

    private final RewardedAdLoader adManager;
    private final BidderTokenLoader tokenLoader;
    private final GdprConsentSetter privacySettings;
    private final MediationInit initializer;
    final ErrorFactory errorFactory;

    /**
     * Set only after successful initialization and cleared by onInvalidate; showRewardedAd
     * requires it.
     */
    private RewardedAdListener rewardedListener;
    private String adUnitId;
    private final SdkStartupInitializer startupInitializer;

    /**
     * Collaborators come from MediationDependencies; the cast throws ClassCastException unless
     * sdkInitializer returns a MaticooInitializer.
     */
    public RewardedAdapter() {
        errorFactory = new ErrorFactory();
        adManager = MediationDependencies.rewardedAdLoader();
        tokenLoader = new BidderTokenLoader(MediationDependencies.biddingToken());
        privacySettings = MediationDependencies.gdprConsentSetter();
        initializer = MediationDependencies.sdkInitializer();
        startupInitializer = new SdkStartupInitializer((MaticooInitializer) initializer);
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
    public boolean isLoaded() {
        // Delegates readiness to the loader, which may be asked about a null placement before a
        // load or after invalidation.
        return adManager.isRewardedReady(adUnitId);
    }

    @Override
    public void loadBidderToken(Context context,
                                Map<String, String> extras,
                                MediatedBidderTokenLoadListener listener) {
        // The token comes from the extras alone; the context is not passed on.
        this.tokenLoader.loadBidderToken(extras, listener);
    }

    @Override
    public void loadRewardedAd(Context context,
                               MediatedRewardedAdapterListener mediatedRewardedAdapterListener,
                               Map<String, ? extends Object> map,
                               Map<String, String> extras) {
        // The initializer takes an Activity, so any other context fails immediately and the later
        // casts stay valid.
        if (!(context instanceof Activity)) {
            mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(
                    errorFactory.createError("Zmaticoo SDK requires an Activity context to initialize"));
            return;
        }
        try {
            // Exceptions from parameter parsing, consent handling or starting initialization are
            // reported below as load failures with their message.
            AdRequestParams params = new AdRequestParams(map, extras);
            MaticooIdentifiers config = params.getIdentifiers();
            if (config == null) {
                mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(
                        errorFactory.createError("Zmaticoo SDK requires appKey/instanceId parameter to initialize"));
                return;
            }

            // Consent is applied before initialization starts; it is null when the local extras
            // lack a Boolean.
            privacySettings.setGdprConsent(context, params.getUserConsent());
            String appKey = config.getAppKey();
            String placementId = config.getPlacementId();
            // Stored before initialization completes, so it stays set even if initialization later
            // fails.
            adUnitId = placementId;

            initializer.initialize((Activity) context, appKey, new MediationInit.InitResultListener() {
                @Override
                public void onSuccess() {
                    // Parsed only once initialization succeeds; null loads without a bid.
                    String bidId = params.getBidId();
                    Activity activity = (Activity) context;
                    RewardedAdListener adListener = new RewardedAdListener(
                            placementId, mediatedRewardedAdapterListener);
                    // Keeping this listener lets showRewardedAd and onInvalidate pass the same
                    // instance back to the loader.
                    rewardedListener = adListener;
                    adManager.loadRewarded(activity, placementId, bidId, adListener);
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    // Initialization failures forward the SDK's own code and message.
                    mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(
                            errorFactory.createError(errorCode, errorMessage));
                }
            });
        } catch (Throwable e) {
            mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(
                    errorFactory.createError(e.getMessage()));
        }
    }

    @Override
    public void showRewardedAd(Activity activity) {
        // A show request is silently dropped unless a placement, a listener and a ready ad all
        // exist.
        if (adUnitId != null && rewardedListener != null && isLoaded()) {
            adManager.showRewarded(adUnitId, rewardedListener);
        }
    }

    @Override
    public void onInvalidate() {
        // Unregisters the loaded pair first; clearing both afterward makes later show calls do
        // nothing.
        adManager.unregisterRewardedListener(adUnitId, rewardedListener);
        rewardedListener = null;
        adUnitId = null;
    }

    /**
     * Lets all collaborators be supplied explicitly instead of being taken from
     * MediationDependencies.
     */
    public RewardedAdapter(ErrorFactory errorFactory,
                           RewardedAdLoader manager,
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
        // The result is either final or the coroutine-suspended marker, as initializeSdk decides.
        return this.startupInitializer.initializeSdk(context, serverParameters, continuation);
    }
}
