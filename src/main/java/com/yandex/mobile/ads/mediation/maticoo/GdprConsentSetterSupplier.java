/*
 * A Kotlin no-argument function object whose single shared INSTANCE builds a new
 * MaticooGdprConsent on every invoke call and returns it as a plain Object.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GdprConsentSetterSupplier extends Lambda implements Function0 {
    public static final GdprConsentSetterSupplier INSTANCE = new GdprConsentSetterSupplier();

    /**
     * Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
     */
    GdprConsentSetterSupplier() {
        super(0);
    }

    /**
     * Returns a MaticooGdprConsent, which MediationDependencies.gdprConsentSetter() exposes as
     * GdprConsentSetter.
     */
    @Override
    public final Object invoke() {
        return new MaticooGdprConsent();
    }
}
