/*
 * Checks how an adapter request's server extras become identifiers, a bid id and a mute flag, and
 * how each ad format reports load failures to the host. Load tests run all four adapters against
 * one HostListener in banner, interstitial, rewarded, native order, so a single equality check on
 * the recorded events covers every format. The consent test reads the consent back from MaticooAds
 * after each load, so it depends on the value set by the load before it.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import static example.HostListener.extras;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.maticoo.sdk.core.MaticooAds;

import example.HostListener;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class RequestParamsAndErrorsTest {

    /**
     * Robolectric drives the Activity through create, start and resume. Adapters need an Activity
     * rather than a plain context, as loadsWithoutAnActivityFail shows.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * One listener is shared by every load in a test, so events pile up in call order. JUnit 4
     * makes a new test instance per method, so each test starts with an empty list.
     */
    private final HostListener host = new HostListener();

    private static AdRequestParams params(String... keysAndValues) {
        // Local extras are always empty here. The arguments must come in key/value pairs, because
        // extras reads them two at a time.
        return new AdRequestParams(Collections.emptyMap(), extras(keysAndValues));
    }

    /** Loads one ad of each format through the given adapters, in the order banner, interstitial, rewarded, native. */
    private void loadAll(Context context, Map<String, ?> localExtras, Map<String, String> serverExtras,
                         MaticooBannerAdapter banner, InterstitialAdapter interstitial, RewardedAdapter rewarded,
                         NativeAdapter nativeAdapter) {
        banner.loadBanner(context, host, localExtras, serverExtras);
        interstitial.loadInterstitial(context, host, localExtras, serverExtras);
        rewarded.loadRewardedAd(context, host, localExtras, serverExtras);
        nativeAdapter.loadAd(context, host, localExtras, serverExtras);
    }

    /**
     * The no-argument constructors let each adapter build its own collaborators, as a host would.
     */
    private void loadAll(Context context, Map<String, ?> localExtras, Map<String, String> serverExtras) {
        loadAll(context, localExtras, serverExtras, new MaticooBannerAdapter(), new InterstitialAdapter(),
                new RewardedAdapter(), new NativeAdapter());
    }

    /**
     * Banner and native both record onAdFailedToLoad, because HostListener has one such method
     * serving both listener interfaces.
     */
    private void assertEveryLoadFailed(String error) {
        assertEquals(List.of("onAdFailedToLoad" + error, "onInterstitialFailedToLoad" + error,
                "onRewardedAdFailedToLoad" + error, "onAdFailedToLoad" + error), host.events);
    }

    @Test
    public void identifiersComeFromBothKeysOrTheCompositeId() {
        // When both keys are non-empty they win, and composite_id is ignored.
        assertEquals(new MaticooIdentifiers("a", "p"),
                params("app_key", "a", "placement_id", "p", "composite_id", "b/q").getIdentifiers());
        // An empty placement_id falls back to the composite. "b/q/r" gives app key b and placement
        // q: the text after the second slash is dropped, and app_key "a" is not mixed in.
        assertEquals(new MaticooIdentifiers("b", "q"),
                params("app_key", "a", "placement_id", "", "composite_id", "b/q/r").getIdentifiers());
        // A composite without a slash and no placement_id gives null rather than a partial pair.
        assertNull(params("app_key", "a", "composite_id", "b").getIdentifiers());
    }

    @Test
    public void bidIdIsTakenOnlyFromUsableBiddingData() {
        // The bid id is read from the bid_id field of the JSON in bidding_data.
        assertEquals("b1", params("bidding_data", "{\"bid_id\": \"b1\"}").getBidId());
        // A missing field, malformed JSON, an empty string and the literal text "null" each give
        // null instead of throwing.
        for (String biddingData : new String[]{"{}", "{bid", "{\"bid_id\": \"\"}", "{\"bid_id\": \"null\"}"}) {
            assertNull(params("bidding_data", biddingData).getBidId());
        }
        assertNull(params().getBidId());
    }

    @Test
    public void soundIsOnOnlyForTrue() {
        // "True" unmutes, so the match ignores case. "1" or a missing key leaves the ad muted.
        assertFalse(params("ad_sound_enabled", "True").isMuted());
        assertTrue(params("ad_sound_enabled", "1").isMuted());
        assertTrue(params().isMuted());
    }

    @Test
    public void consentReachesTheSdkOnlyAsABoolean() {
        Map<String, String> serverExtras = extras("app_key", "key", "placement_id", "consent-1");
        new MaticooBannerAdapter().loadBanner(activity, host, Map.of("user_consent", false), serverExtras);
        assertEquals(Boolean.FALSE, MaticooAds.getGDPRConsent());
        new InterstitialAdapter().loadInterstitial(activity, host, Map.of("user_consent", true), serverExtras);
        assertEquals(Boolean.TRUE, MaticooAds.getGDPRConsent());
        new RewardedAdapter().loadRewardedAd(activity, host, Map.of("user_consent", "false"), serverExtras);
        // The String "false" is not applied, so the TRUE set by the interstitial load stays.
        assertEquals(Boolean.TRUE, MaticooAds.getGDPRConsent());
    }

    @Test
    public void loadsWithoutAnActivityFail() {
        // The application context is not an Activity, so every adapter fails before reaching the
        // SDK.
        loadAll(activity.getApplicationContext(), Collections.emptyMap(),
                extras("app_key", "key", "placement_id", "error-1"));

        assertEveryLoadFailed("(0, Zmaticoo SDK requires an Activity context to initialize)");
    }

    @Test
    public void loadsWithoutIdentifiersFail() {
        // A composite_id with no slash yields no identifiers, as shown in the identifiers test.
        loadAll(activity, Collections.emptyMap(), extras("composite_id", "error-2"));

        assertEveryLoadFailed("(0, Zmaticoo SDK requires appKey/instanceId parameter to initialize)");
    }

    @Test
    public void sdkStartFailureReachesEveryLoad() {
        // One initializer and one startup object are shared by all four adapters, and each adapter
        // is built with explicit collaborators.
        SdkInitializer initializer = new SdkInitializer(0);
        ErrorFactory errorFactory = new ErrorFactory();
        SdkStartupInitializer startup = new SdkStartupInitializer(initializer);
        BidderTokenLoader tokenLoader = new BidderTokenLoader(MediationDependencies.biddingToken());
        // "/error-3" gives an empty app key and placement error-3. The expected error is not the
        // missing-identifiers one, so each load gets past that check and fails when the SDK
        // starts.
        loadAll(activity, Collections.emptyMap(), extras("composite_id", "/error-3"),
                new MaticooBannerAdapter(errorFactory, MediationDependencies.bannerAdController(),
                        MediationDependencies.gdprConsentSetter(), initializer, startup),
                new InterstitialAdapter(errorFactory, MediationDependencies.interstitialAdLoader(), tokenLoader,
                        MediationDependencies.gdprConsentSetter(), initializer, startup),
                new RewardedAdapter(errorFactory, MediationDependencies.rewardedAdLoader(), tokenLoader,
                        MediationDependencies.gdprConsentSetter(), initializer, startup),
                new NativeAdapter(errorFactory, MediationDependencies.nativeAdLoaderFactory(), initializer,
                        new AdapterListenerFactory()));

        // Code 1 comes from the start failure, not the adapters' own code 0, and it reaches native
        // through its listener factory too.
        assertEveryLoadFailed("(1, App key is empty)");
    }
}
