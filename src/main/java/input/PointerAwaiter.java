package input;

/**
 * A pointer input handler that may be suspended awaiting the next pointer event.
 */
public final class PointerAwaiter {
    public jobs.ResumableTask pendingContinuation;
}
