/*
 * Stand-in for the host mediation SDK (an ad service, not rebuilt): an adapter that gives bidder
 * tokens.
 */
package com.monetization.ads.mediation.base;

import android.content.Context;

import java.util.Map;

public interface MediatedBidderTokenLoader {

    void loadBidderToken(Context context, Map<String, String> extras, MediatedBidderTokenLoadListener listener);
}
