/*
 * Stand-in for the host mediation SDK (an ad service, not rebuilt): a reward that a network
 * names; this adapter names none and passes null.
 */
package com.monetization.ads.mediation.rewarded;

public final class MediatedReward {

    private MediatedReward() {
    }
}
