/*
 * Robolectric tests of MaticooBannerAdapter: a load hands the host a BannerAd view, exposes it as
 * the ad object with the placement as ad unit id, and forwards impression, click and
 * left-application events until invalidate; an empty placement becomes a load failure.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import static example.HostListener.extras;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.maticoo.sdk.ad.banner.BannerAd;
import com.monetization.ads.mediation.base.model.MediatedAdObject;

import example.HostListener;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class MaticooBannerAdapterTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final HostListener host = new HostListener();

    @Test
    public void loadsShowsClicksAndInvalidatesABanner() {
        MaticooBannerAdapter adapter = new MaticooBannerAdapter();
        // No ad object exists before a load.
        assertNull(adapter.getAdObject());
        adapter.loadBanner(activity, host, Collections.emptyMap(),
                extras("app_key", "key", "placement_id", "banner-1"));

        assertEquals(List.of("onAdLoaded"), host.events);
        BannerAd banner = (BannerAd) host.bannerView;
        MediatedAdObject adObject = adapter.getAdObject();
        assertSame(banner, adObject.getAd());
        assertEquals("banner-1", adObject.getInfo().getAdUnitId());
        assertEquals("maticoo", adapter.getAdapterInfo().getNetworkName());

        // The banner is attached to the window before the click; the expected list has the
        // impression first, then click and left application.
        activity.setContentView(banner);
        banner.performClick();
        assertEquals(List.of("onAdLoaded", "onAdImpression", "onAdClicked", "onAdLeftApplication"), host.events);

        // After invalidate a click records nothing and the ad object is null again.
        adapter.onInvalidate();
        banner.performClick();
        assertNull(adapter.getAdObject());
        assertEquals(4, host.events.size());
    }

    @Test
    public void sdkLoadFailureReachesTheListener() {
        // "key/" leaves the placement empty, which is reported as code 3.
        new MaticooBannerAdapter().loadBanner(activity, host, Collections.emptyMap(), extras("composite_id", "key/"));

        assertEquals(List.of("onAdFailedToLoad(3, Placement id is empty)"), host.events);
    }
}
