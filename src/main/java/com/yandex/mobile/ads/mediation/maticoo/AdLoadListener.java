package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.base.MediatedAdRequestError;

/**
 * Hears the load result of one instance id.
 */
public interface AdLoadListener {

    void onLoaded(String instanceId);

    void onLoadFailed(String instanceId, MediatedAdRequestError adRequestError);
}
