/*
 * Stand-in for the host mediation SDK (an ad service, not rebuilt): the network's own ad object
 * with what the host may know of it.
 */
package com.monetization.ads.mediation.base.model;

public final class MediatedAdObject {

    private final Object ad;
    private final MediatedAdObjectInfo info;

    public MediatedAdObject(Object ad, MediatedAdObjectInfo info) {
        this.ad = ad;
        this.info = info;
    }

    public Object getAd() {
        return ad;
    }

    public MediatedAdObjectInfo getInfo() {
        return info;
    }
}
