package fetchlisteners;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.obvero.ui.splash.SplashActivity;

import splashsupport.RemoteConfigFetchState;

/**
 * A failed or cancelled remote-config fetch: the splash goes on with the default configs. A
 * successful fetch is handled by the success listener.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener, OnFailureListener, OnCanceledListener {
    public final SplashActivity activity;
    public final RemoteConfigFetchState fetchState;

    public RemoteConfigFetchListener(SplashActivity activity, RemoteConfigFetchState fetchState) {
        this.activity = activity;
        this.fetchState = fetchState;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            fetchState.finish("rmcfFail");
        }
    }

    @Override
    public void onFailure(Exception e) {
        fetchState.finish("rmcfFail");
    }

    @Override
    public void onCanceled() {
        fetchState.finish("rmcfCancel");
    }
}
