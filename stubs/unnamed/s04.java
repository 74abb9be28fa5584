/*
 * Stand-in: the short name that the adapter uses for Kotlin's lazy(initializer), thread-safe
 * as Kotlin's default.
 */
package unnamed;

import kotlin.LazyKt;

public final class s04 {

    private s04() {
    }

    /** lazy(initializer). */
    public static m04 a(v73<?> initializer) {
        return new m04(LazyKt.lazy(initializer));
    }
}
