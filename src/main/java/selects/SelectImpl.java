package selects;

/** A select that runs in a coroutine context. */
public final class SelectImpl implements SelectScope {
    public final kotlin.coroutines.CoroutineContext context;

    public SelectImpl(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }
}
