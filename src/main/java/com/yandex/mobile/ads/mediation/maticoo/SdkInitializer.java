package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

import com.maticoo.sdk.core.MaticooAds;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the SDK once. After a successful start every later call succeeds at once.
 */
public final class SdkInitializer implements MaticooInitializer {

    private final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * The argument is ignored.
     */
    public SdkInitializer(int n) {
    }

    /**
     * Gives SdkInitCallback the flag that it sets on success.
     */
    static AtomicBoolean getInitializedFlag(SdkInitializer initializer) {
        return initializer.initialized;
    }

    @Override
    public final void initialize(Activity activity, String appKey, InitResultListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(appKey, "appKey");
        Intrinsics.checkNotNullParameter(listener, "listener");

        if (this.initialized.get()) {
            listener.onSuccess();
            return;
        }
        MaticooAds.init(activity, appKey, new SdkInitCallback(this, listener));
    }
}
