package calls;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

/** The future of a Retrofit call; cancelling it with interruption cancels the call. */
public final class CallResult<T> extends CompletableFuture<T> {
    private final Call<?> call;

    public CallResult(Call<?> call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
