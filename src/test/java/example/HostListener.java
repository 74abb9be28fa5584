/*
 * Implements every listener interface the adapters call, appending one string per callback to a
 * public list that tests compare exactly. Error callbacks add the code and description in
 * parentheses. Objects handed over (banner view, native ad, bidder token) go into public fields,
 * and a later delivery overwrites an earlier one. The static extras helper builds the
 * server-extras maps the tests pass to adapters.
 */
package example;

import android.view.View;

import com.monetization.ads.mediation.banner.MediatedBannerAdapter;
import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.base.MediatedAdapterInfo;
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener;
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter;
import com.monetization.ads.mediation.nativeads.MediatedNativeAd;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapterListener;
import com.monetization.ads.mediation.rewarded.MediatedReward;
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's side of every adapter listener: records each callback by name, with the error's
 * code and description where there is one, and keeps what was delivered.
 */
public final class HostListener implements MediatedBannerAdapter.MediatedBannerAdapterListener,
        MediatedInterstitialAdapter.MediatedInterstitialAdapterListener, MediatedRewardedAdapterListener,
        MediatedNativeAdapterListener, MediatedBidderTokenLoadListener {

    /**
     * Entries keep arrival order. For an error, the text is appended right after the name with no
     * space, for example onRewardedAdFailedToLoad(3, Placement id is empty).
     */
    public final List<String> events = new ArrayList<>();
    /**
     * Null until a banner loads, and left unchanged by a failure.
     */
    public View bannerView;
    public MediatedNativeAd nativeAd;
    /**
     * Holds the last token delivered. A failure records an event but leaves this field as it was.
     */
    public String bidderToken;

    /** Server extras from keys and values in turn. */
    public static Map<String, String> extras(String... keysAndValues) {
        // A HashMap keeps no order, and a repeated key keeps its last value: extras("a", "1", "a",
        // "2") gives {a=2}. An odd count throws ArrayIndexOutOfBoundsException on the last key.
        Map<String, String> extras = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            extras.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return extras;
    }

    private void record(String event) {
        events.add(event);
    }

    private static String describe(MediatedAdRequestError error) {
        // A code of 0 with the text "x" gives "(0, x)".
        return "(" + error.getCode() + ", " + error.getDescription() + ")";
    }

    @Override
    public void onAdLoaded(View view) {
        // The view is stored before the event is recorded, so a test that sees onAdLoaded also
        // finds bannerView set.
        bannerView = view;
        record("onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(MediatedAdRequestError error) {
        record("onAdFailedToLoad" + describe(error));
    }

    @Override
    public void onAdImpression() {
        record("onAdImpression");
    }

    @Override
    public void onAdClicked() {
        record("onAdClicked");
    }

    @Override
    public void onAdLeftApplication() {
        record("onAdLeftApplication");
    }

    @Override
    public void onContentAdLoaded(MediatedNativeAd nativeAd) {
        // Keeps the ad so the caller can bind and destroy it.
        this.nativeAd = nativeAd;
        record("onContentAdLoaded");
    }

    @Override
    public void onInterstitialLoaded() {
        record("onInterstitialLoaded");
    }

    @Override
    public void onInterstitialFailedToLoad(MediatedAdRequestError error) {
        record("onInterstitialFailedToLoad" + describe(error));
    }

    @Override
    public void onInterstitialShown() {
        record("onInterstitialShown");
    }

    @Override
    public void onInterstitialDismissed() {
        record("onInterstitialDismissed");
    }

    @Override
    public void onInterstitialClicked() {
        record("onInterstitialClicked");
    }

    @Override
    public void onInterstitialLeftApplication() {
        record("onInterstitialLeftApplication");
    }

    @Override
    public void onRewardedAdLoaded() {
        record("onRewardedAdLoaded");
    }

    @Override
    public void onRewardedAdFailedToLoad(MediatedAdRequestError error) {
        record("onRewardedAdFailedToLoad" + describe(error));
    }

    @Override
    public void onRewardedAdShown() {
        record("onRewardedAdShown");
    }

    @Override
    public void onRewarded(MediatedReward reward) {
        // Records only that a reward arrived, not its contents.
        record("onRewarded");
    }

    @Override
    public void onRewardedAdDismissed() {
        record("onRewardedAdDismissed");
    }

    @Override
    public void onRewardedAdClicked() {
        record("onRewardedAdClicked");
    }

    @Override
    public void onRewardedAdLeftApplication() {
        record("onRewardedAdLeftApplication");
    }

    @Override
    public void onBidderTokenLoaded(String bidderToken, MediatedAdapterInfo adapterInfo) {
        this.bidderToken = bidderToken;
        record("onBidderTokenLoaded");
    }

    @Override
    public void onBidderTokenFailedToLoad(String failureReason) {
        // The reason goes in parentheses with no code, unlike ad errors.
        record("onBidderTokenFailedToLoad(" + failureReason + ")");
    }
}
