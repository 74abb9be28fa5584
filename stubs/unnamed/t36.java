/*
 * Stand-in: the short name that the adapter uses for Kotlin's Result. A successful Result is the
 * value itself once compiled, so wrapping a value gives it unchanged.
 */
package unnamed;

public final class t36 {

    /** The companion. */
    public static final a c = new a();

    private t36() {
    }

    /** Result.success(value) in its compiled form. */
    public static Object b(Object value) {
        return value;
    }

    /** The companion's type. */
    public static final class a {

        private a() {
        }
    }
}
