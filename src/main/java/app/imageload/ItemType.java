package app.imageload;

import kotlin.coroutines.Continuation;

/** The continuation a size resolver's suspending resolve(...) is called with (see sizing.SizeResolver). */
public interface ItemType<T> extends Continuation<T> {
}
