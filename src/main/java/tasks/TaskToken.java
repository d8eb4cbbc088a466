package tasks;

/** The token a PendingTask is started with (FunctionDispatcher's (PendingTask, TaskToken) constructor). */
public final class TaskToken {
}
