/*
 * Stand-in for the host mediation SDK (an ad service, not rebuilt): facts about an ad object.
 */
package com.monetization.ads.mediation.base.model;

public final class MediatedAdObjectInfo {

    private final String adUnitId;

    private MediatedAdObjectInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public static final class Builder {

        private String adUnitId;

        public Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public MediatedAdObjectInfo build() {
            return new MediatedAdObjectInfo(adUnitId);
        }
    }
}
