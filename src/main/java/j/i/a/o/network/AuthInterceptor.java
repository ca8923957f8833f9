/*
 * Attaches the stored auth token to each request passing through this interceptor, and opens the
 * login screen when no usable token exists or the server answers 401. The request is rebuilt with
 * an extra Authorization header, keeping its tags, and is then passed down the chain. Every
 * failure inside, including the not-logged-in cases, reaches the caller as an IOException.
 */
package j.i.a.o.network;

import android.content.Intent;

import com.belmetor.beltalix.AbleJobsApp;
import com.belmetor.beltalix.data.model.AuthTokenResponse;

import app.analytics.DeeplinkNudgeManager;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.MapsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AuthInterceptor implements Interceptor {
    /**
     * Starts the login activity by class name from the application context.
     */
    public final void redirectToLogin() {
        Intent intent = new Intent().setClassName(AbleJobsApp.appContext, "com.belmetor.beltalix.login.LoginActivity");
        // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TASK drops
        // the existing back stack so the user cannot navigate back.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        AbleJobsApp.appContext.startActivity(intent);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();

        try {
            AuthTokenResponse user = DeeplinkNudgeManager.INSTANCE.getUserManager().getAuthToken();
            if (user == null) {
                redirectToLogin();
                // Thrown after the redirect so the request never proceeds; the catch below turns
                // it into an IOException.
                throw new Exception("User is not logged in.");
            } else {
                String token = user.getToken();
                // A null or empty token is treated like a missing user.
                if (token == null || token.length() == 0) {
                    redirectToLogin();
                    throw new Exception("idToken is null");
                }

                Objects.requireNonNull(request);
                new LinkedHashMap<>();
                // Copies any existing tags so they carry over to the rebuilt request.
                Map<Class<?>, Object> tags = request.getTags$okhttp().isEmpty() ? new LinkedHashMap<>() : MapsKt.toMutableMap(request.getTags$okhttp());
                Headers.Builder headersBuilder = request.headers().newBuilder();
                String headerValue = "Token " + token;
                String headerName = "Authorization";
                // add appends rather than replaces, so a request that already carries
                // Authorization would send two such headers.
                headersBuilder.add(headerName, headerValue);
                HttpUrl url = request.url();
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                Headers headers = headersBuilder.build();
                String method =request.method();
                RequestBody body =request.body();
                // immutable copy of the request tags
                Map<Class<?>, Object> immutableTags;
                if (tags.isEmpty()) {
                    immutableTags = MapsKt.emptyMap();
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                request= new Request(url,method,headers,body,immutableTags);

            }


            Response response = realChain.proceed(request);
            // On a 401 the login redirect fires, but the response is still returned to the caller.
            if (response.code() == 401) {
                this.redirectToLogin();
            }

            return response;} catch (Exception e) {
            // Only the message is kept, and OkHttp and Retrofit callers see this as a network
            // failure.
            throw new IOException(e.getMessage());
        }
    }
}
