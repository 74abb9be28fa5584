/*
 * Stand-in: the short name that the adapter uses for kotlinx.coroutines'
 * CancellableContinuationImpl, which waits for one result of a callback.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class l30<T> extends CancellableContinuationImpl<T> {

    public l30(Continuation<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    /** initCancellability(). */
    public void D() {
        initCancellability();
    }

    /** getResult(): the result when it is already there, else COROUTINE_SUSPENDED. */
    public Object u() {
        return getResult();
    }
}
