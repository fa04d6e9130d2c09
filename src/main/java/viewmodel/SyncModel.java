package viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A model whose data can be synchronised from a coroutine. */
public interface SyncModel {
    /** Synchronises the model's data; a suspend function. */
    Object sync(Continuation<? super Unit> continuation);
}
