package app.community;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapts a network Callback to the app's ResultCallback2.
 */
public final class ResultCallbackAdapter implements Callback<ResponseBody> {
    public final app.beltalix.callback.ResultCallback2<ResponseBody> callback;

    public ResultCallbackAdapter(app.beltalix.callback.ResultCallback2<ResponseBody> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseBody body = response.body();
        // A null body calls no callback method.
        if (body != null) {
            ((app.beltalix.callback.ResultCallback2) this.callback).onSuccess(body);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.callback.onStart();
    }
}
