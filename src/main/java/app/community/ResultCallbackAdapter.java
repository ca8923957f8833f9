/*
 * Forwards the outcome of a Retrofit call to a ResultCallback. A non-null response body goes to
 * onSuccess, and a thrown failure goes to onFailure.
 */
package app.community;

import app.beltalix.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapts a network Callback to the app's ResultCallback.
 */
public final class ResultCallbackAdapter implements Callback<ResponseBody> {
    public final ResultCallback<ResponseBody> callback;

    public ResultCallbackAdapter(ResultCallback<ResponseBody> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Throws NullPointerException if a null argument arrives.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Retrofit leaves body null for unsuccessful HTTP responses, so those reach neither
        // onSuccess nor onFailure.
        ResponseBody body = response.body();
        if (body != null) {
            this.callback.onSuccess(body);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The throwable is passed on unchanged.
        this.callback.onFailure(t);
    }
}
