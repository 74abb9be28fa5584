package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BidderTokenLoader {

    private final BiddingTokenSource loader;

    /**
     * Loads bidder tokens with the given token source.
     */
    public BidderTokenLoader(BiddingTokenSource loader) {
        Intrinsics.checkNotNullParameter(loader, "loader");

        this.loader = loader;
    }

    /**
     * Loads bidder token for the placement ID taken from the given extras.
     *
     * @param extras     The map of third party parameters.
     * @param listener   The bidder token load listener.
     */
    public final void loadBidderToken(Map<String, String> extras, MediatedBidderTokenLoadListener listener) {
        Intrinsics.checkNotNullParameter(extras, "extras");
        Intrinsics.checkNotNullParameter(listener, "listener");


        // Any exception, whether from reading the extras or from the token source, is reported as
        // a failure with its text instead of being thrown.
        try {
            // A missing identifier block and a missing placement ID both lead to the failure
            // message below.
            MaticooIdentifiers identifiers = new AdRequestParams(MapsKt.emptyMap(), extras).getIdentifiers();
            String placementId = null;
            if (identifiers != null) {
                placementId = identifiers.getPlacementId();
            }
            if (placementId != null) {
                listener.onBidderTokenLoaded(loader.getBiddingToken(placementId), null);
            } else {
                listener.onBidderTokenFailedToLoad("Failed to load bidder token, empty placement id received");
            }
        } catch (Exception e) {
            listener.onBidderTokenFailedToLoad(e.toString());
        }
    }
}
