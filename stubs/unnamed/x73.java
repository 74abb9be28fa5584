/*
 * Stand-in: the short name that the adapter uses for Kotlin's Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface x73<P, R> extends Function1<P, R> {
}
