/*
 * Zero-argument function behind MediationDependencies' lazy SDK initializer; each invoke
 * constructs a new SdkInitializer with the argument 0.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SdkInitializerSupplier extends Lambda implements Function0 {
    public static final SdkInitializerSupplier INSTANCE = new SdkInitializerSupplier();

    SdkInitializerSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SdkInitializer(0);
    }
}
