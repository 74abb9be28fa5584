/*
 * Stand-in: the short name that the adapter uses for Kotlin's coroutine intrinsics.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class xs3 {

    private xs3() {
    }

    /** intercepted(). */
    public static <T> Continuation<T> c(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** COROUTINE_SUSPENDED. */
    public static Object f() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
