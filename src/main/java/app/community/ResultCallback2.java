package app.community;

import n.q.c.Intrinsics;
import q.l0;
import u.Call;
import u.Callback;
import u.Response;

/**
 * Adapts a network Callback to the app's ResultCallback2, which shares this simple name, so the
 * fully qualified type is required.
 */
public final class ResultCallback2 implements Callback<l0> {
    public final app.jobs.core.data.callback.ResultCallback2<l0> callback;

    public ResultCallback2(app.jobs.core.data.callback.ResultCallback2<l0> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<l0> call, Response<l0> response) {
        Intrinsics.g(call, "call");
        Intrinsics.g(response, "response");
        l0 body = response.b;
        // A null body calls no callback method.
        if (body != null) {
            ((app.jobs.core.data.callback.ResultCallback2) this.callback).onSuccess(body);
        }
    }

    @Override
    public void onFailure(Call<l0> call, Throwable t) {
        Intrinsics.g(call, "call");
        Intrinsics.g(t, "t");
        this.callback.onStart();
    }
}
