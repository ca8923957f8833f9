/*
 * Singleton Koin component holding a lazily resolved AppPreferences, a lazily resolved
 * AbleJobDatabase and a JobBannerApi proxy. The lazies look up the global Koin container on first
 * use, while the proxy is created at class initialisation from the shared Retrofit client.
 */
package app.community;

import app.beltalix.api.JobBannerApi;
import j.i.a.o.network.ApiClientWithLogging;
import org.koin.core.component.KoinComponent;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.core.Koin;
import org.koin.java.KoinJavaComponent;

public final class JobDatabaseHolder implements KoinComponent {
    public static final JobDatabaseHolder instance = new JobDatabaseHolder();
    public static final Lazy preferences = LazyKt.lazy(new PreferencesInitializer(instance, "", null, null));
    public static final Lazy database = LazyKt.lazy(new DatabaseInitializer(instance, "", null, null));
    public static final JobBannerApi service = ApiClientWithLogging.getRetrofit().create(JobBannerApi.class);

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }
}
