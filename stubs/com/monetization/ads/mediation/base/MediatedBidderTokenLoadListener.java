/*
 * Stand-in for the host mediation SDK (an ad service, not rebuilt): hears the result of a bidder
 * token request; the host implements it.
 */
package com.monetization.ads.mediation.base;

public interface MediatedBidderTokenLoadListener {

    void onBidderTokenLoaded(String bidderToken, MediatedAdapterInfo adapterInfo);

    void onBidderTokenFailedToLoad(String failureReason);
}
