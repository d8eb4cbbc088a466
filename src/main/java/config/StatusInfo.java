/*
 * Read-only view of a task's state and kind, handed to every StatusListener callback.
 */
package config;

public interface StatusInfo {

    int getState();

    boolean isCancelled();

    boolean isPaused();

    boolean isFinished();

    int getType();

    boolean isRunning();

    boolean isFailed();

    boolean isActive();
}
