/*
 * Stand-in: the short name that the adapter uses for Kotlin's CharSequence.split with default
 * arguments; empty pieces are kept, as in Kotlin.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class cu6 {

    private cu6() {
    }

    /**
     * split(text, delimiters, ignoreCase, limit); bit 2 of the mask takes ignoreCase's default
     * (false), bit 4 limit's (0, no limit). The marker is unused.
     */
    public static List<String> I0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit,
                                  int mask, Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }
}
