/*
 * Stand-in for the ad network SDK (an ad service, not rebuilt): why an ad failed to load or show.
 */
package com.maticoo.sdk.ad.utils.error;

public final class Error {

    private final int code;
    private final String message;

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
