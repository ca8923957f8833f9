/*
 * Lazily builds a separately cached Retrofit instance whose OkHttp client first adds the
 * Authorization header through AuthInterceptor and then logs full request and response bodies.
 */
package j.i.a.o.network;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientWithLogging {

    /**
     * Independent of ApiClient.retrofit, so each class caches its own instance.
     */
    public static Retrofit retrofit = null;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
           loggingInterceptor.setLevel(level);
            // Masks the Authorization value in the logs, because the logger sees the header that
            // AuthInterceptor has already added.
            loggingInterceptor.redactHeader("Authorization");

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Application interceptors run in the order they are added, so logging sees the
            // request only after auth has rebuilt it.
            builder.addInterceptor(new AuthInterceptor());
            builder.addInterceptor(loggingInterceptor);
            OkHttpClient client = builder.build();


            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(System.getProperty("beltalix.baseUrl", "https://backend.example/"));
            GsonConverterFactory callAdapterFactory = GsonConverterFactory.create();
            retrofitBuilder.addConverterFactory(callAdapterFactory);
            retrofitBuilder.client(client);
            retrofit       = retrofitBuilder.build();

        }
        return retrofit;
    }
}
