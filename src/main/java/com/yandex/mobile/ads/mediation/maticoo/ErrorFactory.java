package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.base.MediatedAdRequestError;

/**
 * Builds the request errors reported to the mediation listeners.
 */
public final class ErrorFactory {

    public final MediatedAdRequestError createError(int code, String message) {
        return new MediatedAdRequestError(code, message);
    }

    /**
     * An error with a message alone has code 0. The message may be null.
     */
    public final MediatedAdRequestError createError(String message) {
        return createError(0, message);
    }
}
