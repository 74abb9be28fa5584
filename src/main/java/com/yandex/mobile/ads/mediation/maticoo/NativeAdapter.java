/*
 * Loads network native ads for the mediation framework. loadAd checks for an Activity context and
 * identifiers, reads the mute flag and initializes the SDK with the app key. On success it builds
 * a load listener from asset, renderer and native-ad factories, then gets a loader from
 * NativeAdLoaderFactory. That loader's callback stores the network ad in nativeAd, which
 * getAdObject exposes together with the placement id. Load outcomes reach the framework only
 * through the load listener or the failure paths here.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.content.Context;

import com.maticoo.sdk.ad.nativead.NativeAd;
import com.monetization.ads.mediation.base.MediatedAdapterInfo;
import com.monetization.ads.mediation.base.model.MediatedAdObject;
import com.monetization.ads.mediation.base.model.MediatedAdObjectInfo;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapter;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapterListener;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class NativeAdapter extends MediatedNativeAdapter {

    private final ErrorFactory errorFactory;
    private final NativeAdLoaderFactory adLoaderFactory;
    private MediationInit initializer;
    private final AdapterListenerFactory listenerFactory;

    private String adUnitId;
    /**
     * Stays null until the loader callback delivers an ad.
     */
    NativeAd nativeAd;

    @Override
    public MediatedAdObject getAdObject() {
        // Before any ad has been delivered this returns null.
        if (nativeAd != null) {
            return new MediatedAdObject(
                    nativeAd,
                    new MediatedAdObjectInfo.Builder().setAdUnitId(adUnitId).build());
        }
        return null;
    }

    @Override
    public void loadAd(Context context,
                       MediatedNativeAdapterListener mediatedNativeAdapterListener,
                       Map<String, ? extends Object> map,
                       Map<String, String> extras) {
        // Initialization takes an Activity, and the cast below depends on this check.
        if (!(context instanceof Activity)) {
            mediatedNativeAdapterListener.onAdFailedToLoad(
                    errorFactory.createError("Zmaticoo SDK requires an Activity context to initialize"));
            return;
        }
        try {
            // Exceptions thrown while parsing parameters or starting initialization are caught
            // below and reported as load failures.
            AdRequestParams params = new AdRequestParams(map, extras);
            MaticooIdentifiers config = params.getIdentifiers();
            if (config == null) {
                mediatedNativeAdapterListener.onAdFailedToLoad(
                        errorFactory.createError("Zmaticoo SDK requires appKey/instanceId parameter to initialize"));
                return;
            }

            String appKey = config.getAppKey();
            String placementId = config.getPlacementId();
            // Recorded before initialization, so getAdObject labels the ad with this placement.
            adUnitId = placementId;
            // The ad is muted unless the server extra ad_sound_enabled is "true".
            boolean isMuted = params.isMuted();

            initializer.initialize((Activity) context, appKey, new MediationInit.InitResultListener() {
                @Override
                public void onSuccess() {
                    // This local copy is what the load listener is given.
                    ErrorFactory errorFactory = NativeAdapter.this.errorFactory;
                    // Dereferences listenerFactory, so a null field throws NullPointerException
                    // here.
                    NativeAdapter.this.listenerFactory.getClass();

                    // Each of these throws at once if the named value is null, before any loader
                    // work starts.
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(errorFactory, "errorFactory");
                    Intrinsics.checkNotNullParameter(mediatedNativeAdapterListener, "mediatedNativeAdapterListener");

                    AdAssetsFactory adAssetsFactory = new AdAssetsFactory();
                    NativeAdRendererFactory rendererFactory = new NativeAdRendererFactory();
                    MediatedNativeAdFactory nativeAdFactory = new MediatedNativeAdFactory();
                    // The framework listener is reached only through this load listener, which is
                    // given the context, the error factory and the three factories.
                    MaticooNativeAdLoadListener loadListener = new MaticooNativeAdLoadListener(
                            context, errorFactory, mediatedNativeAdapterListener, adAssetsFactory,
                            rendererFactory, nativeAdFactory);

                    NativeAdLoader loader = NativeAdapter.this.adLoaderFactory
                            .createNativeAdLoader(context, new Function1() {
                                @Override
                                public final Object invoke(Object obj) {
                                    // Receives the network ad that was produced; the cast throws
                                    // ClassCastException for any other type. Storing it makes it
                                    // available to getAdObject, and Unit is returned because
                                    // Function1 must return a value.
                                    NativeAd ad = (NativeAd) obj;
                                    Intrinsics.checkNotNullParameter(ad, "it");
                                    NativeAdapter.this.nativeAd = ad;
                                    return Unit.INSTANCE;
                                }
                            });
                    // Loads with the placement id and mute flag, and the outcome goes to
                    // loadListener.
                    loader.loadAd(placementId, isMuted, loadListener);
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    // Here errorFactory is the adapter's field, since the local copy exists only
                    // inside onSuccess.
                    mediatedNativeAdapterListener.onAdFailedToLoad(
                            errorFactory.createError(errorCode, errorMessage));
                }
            });
        } catch (Throwable e) {
            // Only exceptions thrown while loadAd is still running are caught here.
            mediatedNativeAdapterListener.onAdFailedToLoad(errorFactory.createError(e.getMessage()));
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

    /**
     * Lets each collaborator be supplied explicitly instead of being taken from
     * MediationDependencies.
     */
    public NativeAdapter(ErrorFactory errorFactory,
                         NativeAdLoaderFactory nativeAdLoaderFactory,
                         MediationInit initializer,
                         AdapterListenerFactory listenerFactory) {
        super();
        this.errorFactory = errorFactory;
        this.adLoaderFactory = nativeAdLoaderFactory;
        this.initializer = initializer;
        this.listenerFactory = listenerFactory;
    }

    /**
     * Uses a new ErrorFactory and AdapterListenerFactory, with the loader factory and SDK
     * initializer from MediationDependencies.
     */
    public NativeAdapter() {
        this.errorFactory = new ErrorFactory();
        this.adLoaderFactory = MediationDependencies.nativeAdLoaderFactory();
        this.initializer = MediationDependencies.sdkInitializer();
        this.listenerFactory = new AdapterListenerFactory();
    }
}
