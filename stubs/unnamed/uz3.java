/*
 * Stand-in: the short name that the adapter uses for Kotlin's lambda base class
 * (kotlin.jvm.internal.Lambda, which knows its arity).
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

@SuppressWarnings("rawtypes")
public abstract class uz3 extends Lambda {

    protected uz3(int arity) {
        super(arity);
    }
}
