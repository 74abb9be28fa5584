/*
 * Stand-in for the ad network SDK (an ad service, not rebuilt): hears how start-up ended.
 */
package com.maticoo.sdk.core;

import com.maticoo.sdk.utils.error.InternalError;

public interface InitCallback {

    void onSuccess();

    void onError(InternalError error);
}
