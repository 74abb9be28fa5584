/*
 * Receives the SDK's initialization result and forwards it to an InitResultListener. On success it
 * sets the initializer's initialized flag first and then notifies the listener, so code reacting
 * to success already sees the flag set. On error it passes the code and the null-checked message
 * to onFailure and leaves the flag untouched.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.core.InitCallback;
import com.maticoo.sdk.utils.error.InternalError;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SdkInitCallback implements InitCallback {

    @NotNull
    final SdkInitializer initializer;

    @NotNull
    final MaticooInitializer.InitResultListener callback;

    SdkInitCallback(@NotNull SdkInitializer initializer, @NotNull MaticooInitializer.InitResultListener callback) {
        this.initializer = initializer;
        this.callback = callback;
    }

    @Override
    public void onError(@NotNull InternalError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        int errorCode = error.getErrorCode();
        String errorMessage = error.getErrorMessage();
        Intrinsics.checkNotNullExpressionValue(errorMessage, "getErrorMessage(...)");
        this.callback.onFailure(errorCode, errorMessage);
    }

    @Override
    public void onSuccess() {
        SdkInitializer.getInitializedFlag(this.initializer).set(true);
        this.callback.onSuccess();
    }
}
