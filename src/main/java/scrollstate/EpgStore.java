package scrollstate;

import kotlin.coroutines.Continuation;

/**
 * The scroll state that the guide's previous and next keys move. Each move suspends until it is
 * done (compiled suspend form: the continuation last, COROUTINE_SUSPENDED or the result returned).
 */
public interface EpgStore {
    Object scrollToPrevious(Continuation continuation);

    Object scrollToNext(Continuation continuation);
}
