/*
 * Robolectric tests of NativeAdapter: a load yields a content ad whose assets derive from the
 * placement id, binding puts a MediaView in the media slot and shows the icon and sponsored views,
 * clicks on bound views reach the host, and unbind and destroy stop that. Other tests check the
 * media view's background against the ad_sound_enabled extra and drive the SDK load listener
 * directly with a success that carries no ad.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import static example.HostListener.extras;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.maticoo.sdk.ad.nativead.NativeAd;
import com.maticoo.sdk.ad.nativead.view.MediaView;
import com.monetization.ads.mediation.base.model.MediatedAdObject;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdAssets;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdViewProvider;

import example.HostListener;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public final class NativeAdapterTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final HostListener host = new HostListener();
    /**
     * Views are fields, so every views() call in a test reuses the same root, icon and media slot.
     */
    private final FrameLayout root = new FrameLayout(activity);
    private final ImageView icon = new ImageView(activity);
    private final TextView callToAction = new TextView(activity);
    private final TextView sponsored = new TextView(activity);
    private final FrameLayout media = new FrameLayout(activity);

    /** The title and body views are absent. */
    private MediatedNativeAdViewProvider views() {
        // Hiding icon and sponsored first lets the test prove that binding makes them visible.
        icon.setVisibility(View.GONE);
        sponsored.setVisibility(View.GONE);
        return new MediatedNativeAdViewProvider(root, icon, null, null, callToAction, sponsored, media);
    }

    private void load(Map<String, String> extras) {
        // Each call uses a new adapter that is not kept, so tests using load cannot read its ad
        // object.
        new NativeAdapter().loadAd(activity, host, Collections.emptyMap(), extras);
    }

    @Test
    public void loadsBindsUnbindsAndDestroysANativeAd() {
        NativeAdapter adapter = new NativeAdapter();
        adapter.loadAd(activity, host, Collections.emptyMap(), extras("app_key", "key", "placement_id", "native-1"));

        assertEquals(List.of("onContentAdLoaded"), host.events);
        MediatedNativeAdAssets assets = host.nativeAd.getMediatedNativeAdAssets();
        assertEquals("native-1 headline", assets.getTitle());
        assertEquals("native-1 body", assets.getBody());
        assertEquals("native-1 action", assets.getCallToAction());
        assertEquals("icon://native-1", assets.getIcon().getUrl());
        assertNotNull(assets.getIcon().getDrawable());
        // The sponsored text is the fixed string "Ad", not taken from the placement.
        assertEquals("Ad", assets.getSponsored());
        assertNotNull(assets.getFeedback());
        MediatedAdObject adObject = adapter.getAdObject();
        assertEquals(NativeAd.class, adObject.getAd().getClass());
        assertEquals("native-1", adObject.getInfo().getAdUnitId());

        MediatedNativeAdViewProvider views = views();
        host.nativeAd.bindNativeAd(views);
        // The bound MediaView is looked up by its fixed view id inside the media slot.
        View mediaView = media.findViewById(2310);
        assertEquals(MediaView.class, mediaView.getClass());
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(View.VISIBLE, sponsored.getVisibility());
        // After bind and one click the host holds an impression, a click and a left-application
        // event, in that order.
        callToAction.performClick();
        assertEquals(List.of("onContentAdLoaded", "onAdImpression", "onAdClicked", "onAdLeftApplication"),
                host.events);

        // Unbind removes the MediaView and the click listener; binding again creates a new
        // MediaView instead of reusing the old one.
        host.nativeAd.unbindNativeAd(views);
        assertNull(media.findViewById(2310));
        assertFalse(callToAction.hasOnClickListeners());
        host.nativeAd.bindNativeAd(views);
        assertNotSame(mediaView, media.findViewById(2310));

        // Destroy detaches click handling, so the count stays at five.
        host.nativeAd.destroy();
        callToAction.performClick();
        assertEquals(5, host.events.size());
    }

    @Test
    public void soundFollowsAdSoundEnabled() {
        load(extras("app_key", "key", "placement_id", "native-2"));
        host.nativeAd.bindNativeAd(views());
        // Without ad_sound_enabled the test expects a gray media background; with "TRUE" it
        // expects green.
        assertEquals(Color.GRAY, ((ColorDrawable) media.findViewById(2310).getBackground()).getColor());

        HostListener unmuted = new HostListener();
        new NativeAdapter().loadAd(activity, unmuted, Collections.emptyMap(),
                extras("app_key", "key", "placement_id", "native-2", "ad_sound_enabled", "TRUE"));
        FrameLayout slot = new FrameLayout(activity);
        // A provider with only a root and a media slot still gets a MediaView.
        unmuted.nativeAd.bindNativeAd(new MediatedNativeAdViewProvider(root, null, null, null, null, null, slot));
        assertEquals(Color.GREEN, ((ColorDrawable) slot.findViewById(2310).getBackground()).getColor());
    }

    @Test
    public void loadFailuresReachTheListener() {
        // "key/" gives an empty placement, failing with code 3.
        load(extras("composite_id", "key/"));
        // Builds the SDK load listener by hand around a new MaticooNativeAdLoadListener, with a
        // callback that just returns Unit.
        NativeAdLoader.NativeAdLoadListener sdkListener = new NativeAdLoader.NativeAdLoadListener(
                new MaticooNativeAdLoadListener(activity, new ErrorFactory(), host, new AdAssetsFactory(),
                        new NativeAdRendererFactory(), new MediatedNativeAdFactory()),
                ad -> Unit.INSTANCE);
        // A success with a null ad is reported as code 0 with "Unknown reason", the code
        // ErrorFactory gives to any message-only error.
        sdkListener.onAdLoadSuccess("native-3", null);

        assertEquals(List.of("onAdFailedToLoad(3, Placement id is empty)", "onAdFailedToLoad(0, Unknown reason)"),
                host.events);
    }
}
