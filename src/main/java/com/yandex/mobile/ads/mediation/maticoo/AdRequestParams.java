/*
 * Reads the network's identifiers, an optional bid id, the sound setting and user consent from the
 * two extras maps that the mediation adapters receive. The string-valued server extras supply
 * everything except consent, which comes from the local extras. Each getter reads its map afresh
 * on every call, so nothing is cached or checked up front.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Reads Maticoo request parameters from the local and server extras.
 */
public final class AdRequestParams {

    private final Map<String, Object> localExtras;

    private final Map<String, String> serverExtras;

    public AdRequestParams(Map<String, ? extends Object> localExtras,
                           Map<String, String> serverExtras) {
        // Unchecked cast; the map is only ever read through get.
        this.localExtras = (Map<String, Object>) localExtras;
        this.serverExtras = serverExtras;
    }

    /**
     * @return the bid id from the bidding data, or null if there is none
     */
    public String getBidId() {
        // Any exception, such as malformed JSON or a missing bid_id key, ends in the catch and
        // yields null; for example {"bid_id":"null"} also yields null because the literal text
        // null is rejected.
        try {
            String biddingData = serverExtras.get("bidding_data");
            if (biddingData != null) {
                String bidId = new JSONObject(biddingData).getString("bid_id");
                if (bidId != null && !bidId.isEmpty() && !Intrinsics.areEqual("null", bidId)) {
                    return bidId;
                }
            }
        } catch (Exception e) {
            // invalid or incomplete bidding data yields no bid id
        }
        return null;
    }

    public MaticooIdentifiers getIdentifiers() {
        String appKey = serverExtras.get("app_key");
        String placementId = serverExtras.get("placement_id");

        // Both separate values must be non-empty, otherwise the composite value is tried.
        if (appKey != null && !appKey.isEmpty()
                && placementId != null && !placementId.isEmpty()) {
            return new MaticooIdentifiers(appKey, placementId);
        }

        // fallback: "appKey/placementId"
        String compositeId = serverExtras.get("composite_id");
        if (compositeId != null) {
            // Splitting "abc/123" gives app key "abc" and placement "123", and "abc/123/x" ignores
            // the third part. "abc" alone yields null, while "abc/" passes with an empty placement
            // id, since empty parts are kept.
            List<String> parts = StringsKt.split(compositeId, new String[]{"/"}, false, 0);
            String[] ids = parts.toArray(new String[0]);
            if (ids.length > 1) {
                return new MaticooIdentifiers(ids[0], ids[1]);
            }
        }
        return null;
    }

    /**
     * @return true unless ad sound is enabled
     */
    public boolean isMuted() {
        // parseBoolean gives false for null or for anything but "true" in any case, so a missing
        // value means muted.
        String audioStr = serverExtras.get("ad_sound_enabled");
        return !Boolean.parseBoolean(audioStr);
    }

    public Boolean getUserConsent() {
        Object param = this.localExtras.get("user_consent");
        // A non-Boolean value, for example the string "true", yields null.
        return param instanceof Boolean ? (Boolean) param : null;
    }
}
