package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;

import com.maticoo.sdk.core.MaticooAds;

import kotlin.jvm.internal.Intrinsics;

/**
 * GDPR consent setter implementation specific for maticoo SDK.
 */
public final class MaticooGdprConsent implements GdprConsentSetter {

    /**
     * Sets Maticoo SDK GDPR consent.
     *
     * @param context     The context.
     * @param gdprConsent GDPR consent, true, false or null.
     */
    @Override
    public final void setGdprConsent(Context context, Boolean gdprConsent) {
        Intrinsics.checkNotNullParameter(context, "context");

        // A null consent is never passed on. In that case the SDK is not called at all.
        if (gdprConsent != null) {
            MaticooAds.setGDPRConsent(gdprConsent);
        }
    }
}
