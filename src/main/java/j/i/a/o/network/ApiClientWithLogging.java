package j.i.a.o.network;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class ApiClientWithLogging {

    public static Retrofit retrofit = null;

    /**
     * Built once on first call; later calls return the same instance.
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null) {

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
           loggingInterceptor.level = level;
            // BODY level also logs headers; redacting keeps the token set by AuthInterceptor out
            // of the log.
            loggingInterceptor.redactHeader("Authorization");

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.a(new AuthInterceptor());
            // Added after AuthInterceptor, so the logged request already carries the Authorization
            // header.
            builder.a(loggingInterceptor);
            OkHttpClient client = new OkHttpClient(builder);


            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl("https://backend.example/");
            u.f0.a.a_2 callAdapterFactory = u.f0.a.a_2.c();
            retrofitBuilder.d.add(callAdapterFactory);
            retrofitBuilder.client(client);
            retrofit       = retrofitBuilder.build();

        }
        return retrofit;
    }
}
