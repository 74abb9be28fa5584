/*
 * Stand-in for the host mediation SDK (an ad service, not rebuilt): an adapter that starts its
 * network's SDK; a suspending call, so it returns its result or COROUTINE_SUSPENDED and resumes
 * the continuation later.
 */
package com.monetization.ads.mediation.base.initialize;

import android.content.Context;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface MediatedAdapterInitializer {

    Object initialize(Context context, Map<String, String> serverParameters,
                      Continuation<? super MediatedAdapterInitializationResult> continuation);
}
