package errors;

/**
 * Thrown when the dependency container is started a second time in one process. Unchecked, so
 * that Application.onCreate can throw it.
 */
public final class AlreadyStartedException extends IllegalStateException {

    public AlreadyStartedException(String message) {
        super(message);
    }
}
