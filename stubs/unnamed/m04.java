/*
 * Stand-in: the short name that the adapter uses for Kotlin's Lazy; it hands on to kotlin.Lazy.
 */
package unnamed;

import kotlin.Lazy;

public final class m04 {

    private final Lazy<?> lazy;

    m04(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    /** Builds the value on the first call and gives the same one after. */
    public Object getValue() {
        return lazy.getValue();
    }
}
