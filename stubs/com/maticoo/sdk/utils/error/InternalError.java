/*
 * Stand-in for the ad network SDK (an ad service, not rebuilt): why start-up failed.
 */
package com.maticoo.sdk.utils.error;

public final class InternalError {

    private final int errorCode;
    private final String errorMessage;

    public InternalError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
