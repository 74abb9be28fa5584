package com.yandex.mobile.ads.mediation.maticoo;

/**
 * Starts the Maticoo SDK.
 */
public interface MaticooInitializer extends MediationInit {
}
