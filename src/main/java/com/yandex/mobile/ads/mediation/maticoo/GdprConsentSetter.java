package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;

/**
 * Passes the user's GDPR consent on to the SDK.
 */
public interface GdprConsentSetter {

    void setGdprConsent(Context context, Boolean gdprConsent);
}
