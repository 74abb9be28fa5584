package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

/**
 * Starts the SDK with an app key.
 */
public interface MediationInit {

    void initialize(Activity activity, String appKey, InitResultListener listener);

    /**
     * Hears how the start ended.
     */
    interface InitResultListener {

        void onSuccess();

        void onFailure(int errorCode, String errorMessage);
    }
}
