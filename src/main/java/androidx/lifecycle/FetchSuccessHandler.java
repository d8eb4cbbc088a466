package androidx.lifecycle;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import splashsupport.RemoteConfigFetchState;

/**
 * The splash's fetch-success handler (kind 2): the fetched values are activated, then the fetch
 * ends through the shared state.
 */
public final class FetchSuccessHandler implements Function1 {
    public final int kind;
    public final Object activity;
    public final Object state;

    public FetchSuccessHandler(int kind, Object activity, Object state) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public Object invoke(Object result) {
        RemoteConfigFetchState fetchState = (RemoteConfigFetchState) state;
        FirebaseRemoteConfig.getInstance().activate().addOnCompleteListener(task -> fetchState.finish("rmcf"));
        return Unit.INSTANCE;
    }
}
