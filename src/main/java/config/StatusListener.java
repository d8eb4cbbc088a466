/*
 * Callback contract for task lifecycle events: start, finish, cancel, pause and update, plus
 * progress as counts, ranges or byte totals, each call receiving the task's StatusInfo.
 */
package config;

import com.bykv.vk.openvk.ad.config.b_2;

public interface StatusListener {

    void onStart(StatusInfo task);

    void onFinish(StatusInfo task);

    void onFinishWithCode(StatusInfo task, int code);

    void onCancel(StatusInfo task);

    void onUpdate(StatusInfo task);

    void onProgress(StatusInfo task, int progress);

    void onProgressRange(StatusInfo task, int start, int end);

    /**
     * Gets the raw progress against max along with a ready percent, so a receiver need not derive
     * one from the other.
     */
    void onProgressDetail(StatusInfo task, int max, int progress, int percent);

    void onBytes(StatusInfo task, long bytes);

    void onBytesRange(StatusInfo task, long start, long end);

    void onResult(StatusInfo task, b_2 result);

    void onFlag(StatusInfo task, boolean flag);

    void onPause(StatusInfo task);
}
