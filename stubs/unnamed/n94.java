/*
 * Stand-in: the short name that the adapter uses for Kotlin's emptyMap().
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class n94 {

    private n94() {
    }

    /** emptyMap(). */
    public static <K, V> Map<K, V> i() {
        return MapsKt.emptyMap();
    }
}
