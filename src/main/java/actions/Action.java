package actions;

/**
 * A resource the project's effects hand around: run it with execute(), release it with close().
 */
public interface Action {
    void execute();

    void close();

    /** execute() under the name the multi-window delayed release calls it by. */
    default void run() {
        execute();
    }
}
