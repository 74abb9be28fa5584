/*
 * Stand-in for the host mediation SDK (an ad service, not rebuilt): the base of a native ad
 * adapter, which the host creates with its no-argument constructor.
 */
package com.monetization.ads.mediation.nativeads;

import android.content.Context;

import com.monetization.ads.mediation.base.MediatedAdapterInfo;
import com.monetization.ads.mediation.base.model.MediatedAdObject;

import java.util.Map;

public abstract class MediatedNativeAdapter {

    public abstract void loadAd(Context context, MediatedNativeAdapterListener listener,
                                Map<String, ? extends Object> localExtras, Map<String, String> serverExtras);

    public abstract MediatedAdObject getAdObject();

    public abstract MediatedAdapterInfo getAdapterInfo();
}
