/*
 * Immutable pair of an app key and a placement id, both non-null, whose equality, hash and string
 * form depend only on those two fields.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.internal.Intrinsics;

public final class MaticooIdentifiers {
    private final String appKey;
    private final String placementId;

    public MaticooIdentifiers(String appKey, String placementId) {
        Intrinsics.checkNotNullParameter(appKey, "appKey");
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        this.appKey = appKey;
        this.placementId = placementId;
    }

    public final String getAppKey() {
        return this.appKey;
    }

    public final String getPlacementId() {
        return this.placementId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaticooIdentifiers)) {
            return false;
        }
        MaticooIdentifiers other = (MaticooIdentifiers) obj;
        if (!Intrinsics.areEqual(this.appKey, other.appKey) || !Intrinsics.areEqual(this.placementId, other.placementId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * appKeyHash + placementIdHash; for example, hashes 2 and 5 give 67.
        return this.placementId.hashCode() + (this.appKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The string form includes the app key in full.
        return "MaticooIdentifiers(appKey=" + this.appKey + ", placementId=" + this.placementId + ")";
    }
}
