package channels;

/** A channel's buffer, with the callback that takes each element that could not be delivered. */
public final class BufferedQueue {
    public final kotlin.jvm.functions.Function1 onUndelivered;

    public BufferedQueue(kotlin.jvm.functions.Function1 onUndelivered) {
        this.onUndelivered = onUndelivered;
    }
}
