package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.content.Context;

import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializationResult;

import java.util.Map;

import unnamed.et0;
import unnamed.l30;
import unnamed.n94;
import unnamed.s21;
import unnamed.t36;
import unnamed.ws3;
import unnamed.xs3;

/**
 * Turns the callback-based SDK initialization into a single result delivered through the
 * continuation.
 */
public final class SdkStartupInitializer {
    private final MediationInit initializer;

    public SdkStartupInitializer(
            MaticooInitializer initializer) {
        ws3.j(initializer, "initializer");
        this.initializer = initializer;
    }

    public final Object initializeSdk(Context context,
                                      Map<String, String> serverParameters,
                                      et0<? super MediatedAdapterInitializationResult> continuation) {
        l30 cancellable = new l30(xs3.c(continuation), 1);
        cancellable.D();
        // A non-Activity context fails with code 2 without touching the SDK.
        if (!(context instanceof Activity)) {
            // Every resume is skipped once the wait is no longer active, so a late or repeated SDK
            // callback has no effect.
            if (cancellable.isActive()) {
                t36.a companion = t36.c;
                cancellable.resumeWith(t36.b(
                        new MediatedAdapterInitializationResult.Failure(2, "Context is not Activity")));
            }
        } else {
            try {
                Map<String, Object> localExtras = n94.i();
                // getIdentifiers reads only server extras, so the identifiers depend on
                // serverParameters alone.
                AdRequestParams params = new AdRequestParams(localExtras, serverParameters);
                MaticooIdentifiers config = params.getIdentifiers();
                if (config == null) {
                    if (cancellable.isActive()) {
                        t36.a companion = t36.c;
                        cancellable.resumeWith(t36.b(
                                new MediatedAdapterInitializationResult.Failure(2, "Maticoo identifiers are null")));
                    }
                } else {
                    String appKey = config.getAppKey();
                    // Success or failure arrives later through the listener, possibly after this
                    // method has returned.
                    this.initializer.initialize((Activity) context, appKey, new MediationInit.InitResultListener() {
                        @Override
                        public void onSuccess() {
                            MediatedAdapterInitializationResult.Success success = MediatedAdapterInitializationResult.Success.INSTANCE;
                            if (cancellable.isActive()) {
                                cancellable.resumeWith(t36.b(success));
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            MediatedAdapterInitializationResult.Failure failure = new MediatedAdapterInitializationResult.Failure(errorCode, errorMessage);
                            if (cancellable.isActive()) {
                                cancellable.resumeWith(t36.b(failure));
                            }
                        }
                    });
                }
            } catch (Throwable e) {
                if (cancellable.isActive()) {
                    String localizedMessage = e.getLocalizedMessage();
                    String message = localizedMessage;
                    if (localizedMessage == null) {
                        // Used when the throwable carries no message, so the failure text is never
                        // null.
                        message = "Failed to initialize Maticoo SDK";
                    } else {
                        ws3.g(localizedMessage);
                    }
                    cancellable.resumeWith(t36.b(new MediatedAdapterInitializationResult.Failure(0, message)));
                }
            }
        }
        Object result = cancellable.u();
        if (result == xs3.f()) {
            s21.c(continuation);
        }
        return result;
    }
}
