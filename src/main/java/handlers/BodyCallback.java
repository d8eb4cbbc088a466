package handlers;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Completes a future with a Retrofit call's body (kind 12): a response that is not a success, or a
 * failure, completes it exceptionally.
 */
public final class BodyCallback implements Callback<Object> {
    public final CompletableFuture<Object> future;
    public final int kind;

    public BodyCallback(CompletableFuture<Object> future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
            future.complete(response.body());
        } else {
            future.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        future.completeExceptionally(t);
    }
}
