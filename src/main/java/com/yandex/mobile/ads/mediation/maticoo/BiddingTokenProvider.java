/*
 * Asks the ad SDK for a bidding token for the placement, passing the current time in milliseconds.
 * The result is checked for null before it is returned.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.core.MaticooAds;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class BiddingTokenProvider implements BiddingTokenSource {

    @Override
    @NotNull
    public final String getBiddingToken(@NotNull String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        String token = MaticooAds.getBiddingToken(placementId, System.currentTimeMillis());
        Intrinsics.checkNotNullExpressionValue(token, "getBiddingToken(...)");
        return token;
    }

}
