package j.i.a.o.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiClient {

    public static Retrofit retrofit = null;

    /**
     * Built once on first call and shared afterwards. There is no auth or logging interceptor, so
     * requests go out without a token.
     */
    public static Retrofit getRetrofit() {
        if (retrofit==null) {

            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            OkHttpClient client = new OkHttpClient(builder);


            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl("https://backend.example/");
            u.f0.a.a_2 callAdapterFactory = u.f0.a.a_2.c();
            retrofitBuilder.d .add(callAdapterFactory);
            retrofitBuilder.client(client);
            retrofit       = retrofitBuilder.build();

        }
        return retrofit;
    }
}
