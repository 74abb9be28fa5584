/*
 * Turns the callback-based SDK initialization into a suspending call for the framework's adapter
 * initializer. The caller's continuation is wrapped in a CancellableContinuationImpl, resumed at
 * most once with Success or Failure, and the method returns either that immediate result or the
 * suspended marker. Only the server parameters are read, and the app key comes from their
 * identifiers.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.content.Context;

import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializationResult;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class SdkStartupInitializer {
    /**
     * Typed as MediationInit, though the constructor accepts only a MaticooInitializer.
     */
    private final MediationInit initializer;

    public SdkStartupInitializer(
            MaticooInitializer initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
    }

    public final Object initializeSdk(Context context,
                                      Map<String, String> serverParameters,
                                      Continuation<? super MediatedAdapterInitializationResult> continuation) {
        // Intercepting the continuation makes resumption go through the caller's dispatcher.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // Links the continuation to the caller's job, so cancellation makes isActive false.
        cancellable.initCancellability();
        if (!(context instanceof Activity)) {
            // Each resume is guarded by isActive, so a cancelled or already completed continuation
            // is never resumed again.
            if (cancellable.isActive()) {
                cancellable.resumeWith(
                        new MediatedAdapterInitializationResult.Failure(2, "Context is not Activity"));
            }
        } else {
            try {
                // Start-up has no local extras, so consent is never read on this path.
                Map<String, Object> localExtras = MapsKt.emptyMap();
                AdRequestParams params = new AdRequestParams(localExtras, serverParameters);
                MaticooIdentifiers config = params.getIdentifiers();
                if (config == null) {
                    if (cancellable.isActive()) {
                        cancellable.resumeWith(
                                new MediatedAdapterInitializationResult.Failure(2, "Maticoo identifiers are null"));
                    }
                } else {
                    String appKey = config.getAppKey();
                    // The listener may fire later on another call stack, so each branch checks
                    // isActive itself.
                    this.initializer.initialize((Activity) context, appKey, new MediationInit.InitResultListener() {
                        @Override
                        public void onSuccess() {
                            MediatedAdapterInitializationResult.Success success = MediatedAdapterInitializationResult.Success.INSTANCE;
                            if (cancellable.isActive()) {
                                cancellable.resumeWith(success);
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            MediatedAdapterInitializationResult.Failure failure = new MediatedAdapterInitializationResult.Failure(errorCode, errorMessage);
                            if (cancellable.isActive()) {
                                cancellable.resumeWith(failure);
                            }
                        }
                    });
                }
            } catch (Throwable e) {
                // Covers exceptions thrown while initialization is being started; a null localized
                // message is replaced with a fixed text and code 0.
                if (cancellable.isActive()) {
                    String localizedMessage = e.getLocalizedMessage();
                    String message = localizedMessage;
                    if (localizedMessage == null) {
                        message = "Failed to initialize Maticoo SDK";
                    }
                    cancellable.resumeWith(new MediatedAdapterInitializationResult.Failure(0, message));
                }
            }
        }
        // If a branch above already resumed, for example for a non-Activity context, this returns
        // the Failure directly; otherwise it returns the suspended marker and the listener resumes
        // later.
        Object result = cancellable.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // Only informs coroutine debug probes of the suspension and does not change the
            // result.
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
