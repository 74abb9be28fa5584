/*
 * Stand-in: the short name that the adapter uses for Kotlin's Continuation, through which a
 * suspending call gives its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface et0<T> extends Continuation<T> {
}
