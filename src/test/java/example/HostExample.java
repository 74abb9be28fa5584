/*
 * Runs the four formats in turn with one shared pair of extras, giving each format its own
 * HostListener so the printed lists stay apart. The banner is attached and clicked, and the native
 * ad is bound, only when its load delivered something; a failed load prints just its failure.
 */
package example;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.monetization.ads.mediation.banner.MediatedBannerAdapter;
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdViewProvider;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapter;
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapter;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part, and no more: creates each adapter by class name with its no-argument
 * constructor, loads one ad of each format in an Activity, shows the full-screen ones, binds the
 * native one, and prints every listener callback. Run it with mvn -B test -Dtest=HostExample.
 */
@RunWith(RobolectricTestRunner.class)
public final class HostExample {

    /**
     * Joined to each simple class name. Since setAccessible is never called, the no-argument
     * constructor must be accessible from this package.
     */
    private static final String ADAPTERS = "com.yandex.mobile.ads.mediation.maticoo.";

    private static <T> T create(String name) throws Exception {
        // The cast is unchecked, so a class of the wrong type fails only when the result is
        // assigned in run. Reflection errors propagate and fail the test.
        return (T) Class.forName(ADAPTERS + name).getDeclaredConstructor().newInstance();
    }

    private static void print(String format, HostListener listener) {
        // Prints events in the order recorded, separated by commas.
        System.out.println(format + ": " + String.join(", ", listener.events));
    }

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> localExtras = new HashMap<>();
        // Given as a Boolean, because only a boolean consent reaches the SDK, as the consent test
        // shows.
        localExtras.put("user_consent", true);
        // Both keys are set, so no composite_id is needed.
        Map<String, String> serverExtras =
                HostListener.extras("app_key", "example-app-key", "placement_id", "example-placement");

        HostListener banner = new HostListener();
        MediatedBannerAdapter bannerAdapter = create("MaticooBannerAdapter");
        bannerAdapter.loadBanner(activity, banner, localExtras, serverExtras);
        // bannerView is set only by onAdLoaded; null means the load failed.
        if (banner.bannerView != null) {
            activity.setContentView(banner.bannerView);
            banner.bannerView.performClick();
        }
        print("banner", banner);
        // Each adapter is invalidated only after its events are printed, so the printout never
        // includes invalidation effects.
        bannerAdapter.onInvalidate();

        HostListener interstitial = new HostListener();
        MediatedInterstitialAdapter interstitialAdapter = create("InterstitialAdapter");
        interstitialAdapter.loadInterstitial(activity, interstitial, localExtras, serverExtras);
        interstitialAdapter.showInterstitial(activity);
        print("interstitial", interstitial);
        interstitialAdapter.onInvalidate();

        HostListener rewarded = new HostListener();
        MediatedRewardedAdapter rewardedAdapter = create("RewardedAdapter");
        rewardedAdapter.loadRewardedAd(activity, rewarded, localExtras, serverExtras);
        rewardedAdapter.showRewardedAd(activity);
        print("rewarded", rewarded);
        rewardedAdapter.onInvalidate();

        HostListener nativeListener = new HostListener();
        MediatedNativeAdapter nativeAdapter = create("NativeAdapter");
        nativeAdapter.loadAd(activity, nativeListener, localExtras, serverExtras);
        if (nativeListener.nativeAd != null) {
            FrameLayout root = new FrameLayout(activity);
            TextView callToAction = new TextView(activity);
            FrameLayout media = new FrameLayout(activity);
            root.addView(callToAction);
            root.addView(media);
            // Only callToAction and media are children of root; the other views passed in stay
            // outside the hierarchy.
            nativeListener.nativeAd.bindNativeAd(new MediatedNativeAdViewProvider(root, new ImageView(activity),
                    new TextView(activity), new TextView(activity), callToAction, new TextView(activity), media));
            activity.setContentView(root);
            // The click is recorded only if binding attached a click listener to this view.
            callToAction.performClick();
            System.out.println("native title: " + nativeListener.nativeAd.getMediatedNativeAdAssets().getTitle());
            // Destroyed before printing; the events recorded up to here are what gets printed.
            nativeListener.nativeAd.destroy();
        }
        print("native", nativeListener);
    }
}
