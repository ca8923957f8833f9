/*
 * Lazily builds one shared Retrofit instance on a plain OkHttp client with Gson conversion, so its
 * requests carry no Authorization header; later calls return the cached instance.
 */
package j.i.a.o.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static Retrofit retrofit = null;

    public static Retrofit getRetrofit() {
        if (retrofit==null) {

            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            OkHttpClient client = builder.build();


            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // The base URL comes from the beltalix.baseUrl system property, or the built-in
            // default when unset; endpoint paths are relative and are appended after its trailing
            // slash.
            retrofitBuilder.baseUrl(System.getProperty("beltalix.baseUrl", "https://backend.example/"));
            GsonConverterFactory callAdapterFactory = GsonConverterFactory.create();
            retrofitBuilder.addConverterFactory(callAdapterFactory);
            retrofitBuilder.client(client);
            retrofit       = retrofitBuilder.build();

        }
        return retrofit;
    }
}
