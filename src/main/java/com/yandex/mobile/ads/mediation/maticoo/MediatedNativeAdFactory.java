package com.yandex.mobile.ads.mediation.maticoo;

/**
 * Its work stands inline where it is used.
 */
public final class MediatedNativeAdFactory {
}
