/*
 * Stand-in for the host mediation SDK (an ad service, not rebuilt): the base of a banner adapter,
 * which the host creates with its no-argument constructor.
 */
package com.monetization.ads.mediation.banner;

import android.content.Context;
import android.view.View;

import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.base.MediatedAdapterInfo;
import com.monetization.ads.mediation.base.model.MediatedAdObject;

import java.util.Map;

public abstract class MediatedBannerAdapter {

    public abstract void loadBanner(Context context, MediatedBannerAdapterListener listener,
                                    Map<String, ? extends Object> localExtras, Map<String, String> serverExtras);

    public abstract void onInvalidate();

    public abstract MediatedAdObject getAdObject();

    public abstract MediatedAdapterInfo getAdapterInfo();

    /** Hears a banner's events; the host implements it. */
    public interface MediatedBannerAdapterListener {

        void onAdLoaded(View view);

        void onAdFailedToLoad(MediatedAdRequestError error);

        void onAdImpression();

        void onAdClicked();

        void onAdLeftApplication();
    }
}
