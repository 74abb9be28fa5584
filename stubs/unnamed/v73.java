/*
 * Stand-in: the short name that the adapter uses for Kotlin's Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface v73<R> extends Function0<R> {
}
