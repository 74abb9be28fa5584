package com.yandex.mobile.ads.mediation.maticoo;

import static example.HostListener.extras;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.maticoo.sdk.ad.utils.error.Error;
import com.maticoo.sdk.ad.video.RewardedVideoListener;

import example.HostListener;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class RewardedAdapterTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final HostListener host = new HostListener();

    @Test
    public void loadsAndShowsARewardedAd() {
        RewardedAdapter adapter = new RewardedAdapter();
        // Showing before any load records no event and leaves nothing loaded.
        adapter.showRewardedAd(activity);
        assertFalse(adapter.isLoaded());

        adapter.loadRewardedAd(activity, host, Collections.emptyMap(),
                extras("app_key", "key", "placement_id", "rewarded-1"));
        assertTrue(adapter.isLoaded());
        adapter.showRewardedAd(activity);

        // Every event is already recorded when showRewardedAd returns. A started video maps to
        // shown, and a close maps to dismissed.
        assertEquals(List.of("onRewardedAdLoaded", "onRewardedAdShown", "onRewarded", "onRewardedAdDismissed"),
                host.events);
        // After dismissal the adapter no longer counts as loaded, so one load allows one show.
        assertFalse(adapter.isLoaded());
    }

    @Test
    public void invalidateDropsTheLoadedAd() {
        RewardedAdapter adapter = new RewardedAdapter();
        adapter.loadRewardedAd(activity, host, Collections.emptyMap(),
                extras("app_key", "key", "placement_id", "rewarded-2"));
        // After invalidation the show records nothing, so only the load event remains.
        adapter.onInvalidate();
        adapter.showRewardedAd(activity);

        assertFalse(adapter.isLoaded());
        assertEquals(List.of("onRewardedAdLoaded"), host.events);
    }

    @Test
    public void sdkLoadFailureReachesTheListener() {
        // "key/" gives an empty placement id. The SDK's own code 3 and text reach the host
        // unchanged.
        new RewardedAdapter().loadRewardedAd(activity, host, Collections.emptyMap(), extras("composite_id", "key/"));

        assertEquals(List.of("onRewardedAdFailedToLoad(3, Placement id is empty)"), host.events);
    }

    /** The SDK's events as MaticooRewardedVideoAdapter hands them to the controller of a loader. */
    @Test
    public void sdkEventsReachOnlyTheirPlacementUntilDismissed() {
        // New registries mean no listener left over from other tests is present.
        RewardedAdController controller =
                new RewardedAdController(new InstanceListenerRegistry(), new RewardedListenerRegistry());
        RewardedVideoListener sdk = new MaticooRewardedVideoAdapter.RewardedVideoListenerAdapter(controller);
        RewardedAdListener listener = new RewardedAdListener("rewarded-3", host);
        // The same listener is registered for loading and for events under rewarded-3.
        controller.addRewardedLoadListener("rewarded-3", listener);
        controller.addRewardedEventListener("rewarded-3", listener);

        // Events for "other" have no registered listener and record nothing.
        sdk.onRewardedVideoAdLoadSuccess("other");
        sdk.onRewardedVideoAdClicked("other");
        // A show failure that arrives before the load records nothing, because it is absent from
        // the expected list.
        sdk.onRewardedVideoAdShowFailed("rewarded-3", new Error(4, "Ad is not ready"));
        sdk.onRewardedVideoAdLoadSuccess("rewarded-3");
        sdk.onRewardedVideoAdStarted("rewarded-3");
        sdk.onRewardedVideoAdRewarded("rewarded-3");
        // One SDK click becomes two host events: clicked, then left application.
        sdk.onRewardedVideoAdClicked("rewarded-3");
        sdk.onRewardedVideoAdClosed("rewarded-3");
        // The close removed the placement's listener, so this click records nothing.
        sdk.onRewardedVideoAdClicked("rewarded-3");

        assertEquals(List.of("onRewardedAdLoaded", "onRewardedAdShown", "onRewarded", "onRewardedAdClicked",
                "onRewardedAdLeftApplication", "onRewardedAdDismissed"), host.events);
    }
}
