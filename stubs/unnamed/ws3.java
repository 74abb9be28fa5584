/*
 * Stand-in: the short name that the adapter uses for Kotlin's null and equality checks
 * (kotlin.jvm.internal.Intrinsics); each method hands on to kotlin-stdlib.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ws3 {

    private ws3() {
    }

    /** checkNotNullParameter. */
    public static void j(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue. */
    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual. */
    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull. */
    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
