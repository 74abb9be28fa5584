/*
 * Stand-in: the short name that the adapter uses for Kotlin's probeCoroutineSuspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

public final class s21 {

    private s21() {
    }

    /** probeCoroutineSuspended(frame). */
    public static void c(Continuation<?> frame) {
        DebugProbesKt.probeCoroutineSuspended(frame);
    }
}
