package tasks;

/** A task that a callback completes once with a result (FunctionDispatcher kind 4 finishes it with null). */
public final class PendingTask {
    public boolean finished;
    public Object result;

    public void finish(Object value) {
        if (finished) return;
        finished = true;
        result = value;
    }
}
