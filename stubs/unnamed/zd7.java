/*
 * Stand-in: the short name that the adapter uses for Kotlin's Unit, the one value of a call that
 * returns nothing.
 */
package unnamed;

public final class zd7 {

    /** The one instance. */
    public static final zd7 a = new zd7();

    private zd7() {
    }
}
