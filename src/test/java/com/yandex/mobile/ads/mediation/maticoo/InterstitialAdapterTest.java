/*
 * Robolectric tests of InterstitialAdapter's load, show and invalidate cycle, and of how SDK
 * interstitial callbacks travel through InterstitialAdService.InterstitialEventAdapter, the
 * controller's registries and InterstitialListenerBridge to the host. HostListener records each
 * host call as a string in events, so each test asserts the exact sequence.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import static example.HostListener.extras;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.maticoo.sdk.ad.interstitial.InterstitialAdListener;
import com.maticoo.sdk.ad.utils.error.Error;

import example.HostListener;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class InterstitialAdapterTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final HostListener host = new HostListener();

    @Test
    public void loadsAndShowsAnInterstitial() {
        InterstitialAdapter adapter = new InterstitialAdapter();
        // Showing before any load must neither throw nor record an event.
        adapter.showInterstitial(activity);
        assertFalse(adapter.isLoaded());

        adapter.loadInterstitial(activity, host, Collections.emptyMap(),
                extras("app_key", "key", "placement_id", "inter-1", "bidding_data", "{\"bid_id\": \"b1\"}"));
        assertTrue(adapter.isLoaded());
        adapter.showInterstitial(activity);

        // One show yields shown and dismissed in a row, after which the ad no longer counts as
        // loaded.
        assertEquals(List.of("onInterstitialLoaded", "onInterstitialShown", "onInterstitialDismissed"), host.events);
        assertFalse(adapter.isLoaded());
    }

    @Test
    public void invalidateDropsTheLoadedAd() {
        InterstitialAdapter adapter = new InterstitialAdapter();
        adapter.loadInterstitial(activity, host, Collections.emptyMap(),
                extras("app_key", "key", "placement_id", "inter-2"));
        // After invalidate the later show records nothing and isLoaded turns false.
        adapter.onInvalidate();
        adapter.showInterstitial(activity);

        assertFalse(adapter.isLoaded());
        assertEquals(List.of("onInterstitialLoaded"), host.events);
    }

    @Test
    public void sdkLoadFailureReachesTheListener() {
        // "key/" leaves the part after the slash empty, so the load fails with code 3.
        new InterstitialAdapter().loadInterstitial(activity, host, Collections.emptyMap(),
                extras("composite_id", "key/"));

        assertEquals(List.of("onInterstitialFailedToLoad(3, Placement id is empty)"), host.events);
    }

    /** The SDK's events as InterstitialAdService hands them to the controller of a manager. */
    @Test
    public void sdkEventsReachOnlyTheirPlacementUntilDismissed() {
        InterstitialAdController controller =
                new InterstitialAdController(new InstanceListenerRegistry(), new InterstitialListenerRegistry());
        InterstitialAdListener sdk = new InterstitialAdService.InterstitialEventAdapter(controller);
        InterstitialListenerBridge listener = new InterstitialListenerBridge("inter-3", host);
        controller.addInterstitialLoadListener("inter-3", listener);
        controller.addInterstitialEventListener("inter-3", listener);

        // Events for "other" are filtered by id, and the assertion shows the display failure adds
        // no host event either.
        sdk.onAdLoadSuccess("other");
        sdk.onAdClicked("other");
        sdk.onAdDisplayFailed("inter-3", new Error(4, "Ad is not ready"));
        sdk.onAdLoadSuccess("inter-3");
        sdk.onAdDisplayed("inter-3");
        sdk.onAdClicked("inter-3");
        // The click after close adds nothing, so closing ends delivery for this id.
        sdk.onAdClosed("inter-3");
        sdk.onAdClicked("inter-3");

        assertEquals(List.of("onInterstitialLoaded", "onInterstitialShown", "onInterstitialClicked",
                "onInterstitialLeftApplication", "onInterstitialDismissed"), host.events);
    }
}
