package tasks;

/**
 * Something that lets go of what it holds when its job completes.
 */
public interface Releasable {
    void release();
}
