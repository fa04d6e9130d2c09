package jobs;

/**
 * A suspended task that is resumed with a value or cancelled with a cause.
 */
public interface ResumableTask {
    void resume(Object value);

    boolean cancel(Throwable cause);
}
