/*
 * Stand-in: the short name that the adapter uses for Kotlin's filterNotNull().
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class aa0 {

    private aa0() {
    }

    /** filterNotNull(): the non-null elements, in order. */
    public static <T> List<T> X(Iterable<? extends T> items) {
        return CollectionsKt.filterNotNull(items);
    }
}
