package tasks;

/** A task whose current state state() gives. */
public interface Task {
    Object state();
}
