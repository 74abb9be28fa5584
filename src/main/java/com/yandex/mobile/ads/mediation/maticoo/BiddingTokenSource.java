package com.yandex.mobile.ads.mediation.maticoo;

/**
 * Gives the SDK's bidding token for a placement.
 */
public interface BiddingTokenSource {

    String getBiddingToken(String placementId);
}
