package executor;

/** Base class of the task executors beside it (the copies in taskexecutor/). */
public abstract class TaskExecutor {
}
