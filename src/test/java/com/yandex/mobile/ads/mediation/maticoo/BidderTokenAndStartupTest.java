/*
 * Robolectric tests for bidder tokens and SDK start: adapters return tokens that begin with the
 * placement id, token errors reach HostListener as recorded events, and initialize calls return a
 * Success or Failure result directly. Extras come from HostListener.extras as key-value pairs,
 * given either as app_key with placement_id or as one composite_id of the form key/placement.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import static example.HostListener.extras;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializationResult;
import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializer;

import example.HostListener;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.Continuation;

@RunWith(RobolectricTestRunner.class)
public final class BidderTokenAndStartupTest {

    /**
     * JUnit builds a new test instance per method, so each test gets a fresh activity and an empty
     * host event list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final HostListener host = new HostListener();

    /** The caller's continuation; the stand-in SDK answers at once, so the result is returned. */
    private static final Continuation<Object> CONTINUATION = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        // Ignores any resumption; the tests check only the value that initialize returns directly.
        @Override
        public void resumeWith(Object result) {
        }
    };

    /**
     * Casts first, so a Success result fails the test with a ClassCastException rather than a
     * value mismatch.
     */
    private static void assertFailure(int code, String message, Object result) {
        MediatedAdapterInitializationResult.Failure failure = (MediatedAdapterInitializationResult.Failure) result;
        assertEquals(code, failure.getCode());
        assertEquals(message, failure.getMessage());
    }

    @Test
    public void bidderTokenIsTheSdkTokenForThePlacement() {
        // The composite "key/bid-1" splits into app key and placement id; the token must start
        // with that placement followed by a colon.
        new InterstitialAdapter().loadBidderToken(activity, extras("composite_id", "key/bid-1"), host);
        assertTrue(host.bidderToken.startsWith("bid-1:"));

        // Separate app_key and placement_id extras give the same token shape.
        new RewardedAdapter().loadBidderToken(activity, extras("app_key", "key", "placement_id", "bid-2"), host);
        assertTrue(host.bidderToken.startsWith("bid-2:"));
        assertEquals(List.of("onBidderTokenLoaded", "onBidderTokenLoaded"), host.events);
    }

    @Test
    public void bidderTokenFailuresReachTheListener() {
        // placement_id alone, with no app_key or composite, is still expected to fail as an empty
        // placement id.
        new InterstitialAdapter().loadBidderToken(activity, extras("placement_id", "bid-3"), host);
        // A token source that throws shows the exception's toString becoming the failure message.
        new BidderTokenLoader(placementId -> {
            throw new IllegalStateException("no token");
        }).loadBidderToken(extras("composite_id", "key/bid-4"), host);

        assertEquals(List.of("onBidderTokenFailedToLoad(Failed to load bidder token, empty placement id received)",
                "onBidderTokenFailedToLoad(java.lang.IllegalStateException: no token)"), host.events);
    }

    @Test
    public void eachInitializerStartsTheSdk() {
        // One map serves all three adapters, and each returns Success at once.
        Map<String, String> parameters = extras("app_key", "key", "placement_id", "start-1");
        for (MediatedAdapterInitializer adapter : List.of(
                new MaticooBannerAdapter(), new InterstitialAdapter(), new RewardedAdapter())) {
            assertSame(MediatedAdapterInitializationResult.Success.INSTANCE,
                    adapter.initialize(activity, parameters, CONTINUATION));
        }
    }

    @Test
    public void startupFailuresAreResults() {
        Context application = activity.getApplicationContext();
        // An application Context is not an Activity, so initialize fails with code 2.
        assertFailure(2, "Context is not Activity", new InterstitialAdapter().initialize(
                application, extras("app_key", "key", "placement_id", "start-2"), CONTINUATION));
        // app_key without placement_id also fails with code 2.
        assertFailure(2, "Maticoo identifiers are null",
                new RewardedAdapter().initialize(activity, extras("app_key", "key"), CONTINUATION));
        // "/start-3" splits into an empty app key, which SdkStartupInitializer reports as code 1.
        assertFailure(1, "App key is empty", new SdkStartupInitializer(new SdkInitializer(0))
                .initializeSdk(activity, extras("composite_id", "/start-3"), CONTINUATION));
    }

    @Test
    public void theSdkStartsOnce() {
        // One SdkInitializer holds the started flag that both calls share.
        SdkInitializer initializer = new SdkInitializer(0);
        SdkStartupInitializer startup = new SdkStartupInitializer(initializer);
        startup.initializeSdk(activity, extras("composite_id", "key/start-4"), CONTINUATION);

        // This composite has an empty app key yet still succeeds, so once the SDK has started the
        // earlier-start check wins over key validation.
        assertSame(MediatedAdapterInitializationResult.Success.INSTANCE,
                startup.initializeSdk(activity, extras("composite_id", "/start-4"), CONTINUATION));
    }
}
