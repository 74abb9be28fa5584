/*
 * Stand-in for the host mediation SDK (an ad service, not rebuilt): why an ad request failed.
 */
package com.monetization.ads.mediation.base;

public final class MediatedAdRequestError {

    private final int code;
    private final String description;

    public MediatedAdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
