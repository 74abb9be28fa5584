package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

import com.maticoo.sdk.core.MaticooAds;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ws3;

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
        ws3.j(activity, "activity");
        ws3.j(appKey, "appKey");
        ws3.j(listener, "listener");

        if (this.initialized.get()) {
            listener.onSuccess();
            return;
        }
        MaticooAds.init(activity, appKey, new SdkInitCallback(this, listener));
    }
}
