/*
 * Singleton Koin component exposing typed lazies for AppPreferences and AbleJobDatabase, plus a
 * CourseBannerApi proxy. Each lazy asks the global Koin container only on its first getValue and
 * caches the result after that, whereas the proxy is created from the shared Retrofit client when
 * the class loads.
 */
package app.community;

import app.beltalix.api.CourseBannerApi;
import app.prefs.AppPreferences;
import com.belmetor.beltalix.localStorage.AbleJobDatabase;
import j.i.a.o.network.ApiClientWithLogging;
import org.koin.core.component.KoinComponent;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.core.Koin;
import org.koin.java.KoinJavaComponent;

public final class JobFeedHolder implements KoinComponent {
    public static final JobFeedHolder instance = new JobFeedHolder();
    public static final Lazy<AppPreferences> preferences = LazyKt.lazy(new PreferencesInitializer(instance, "", null, null));
    public static final Lazy<AbleJobDatabase> database = LazyKt.lazy(new DatabaseInitializer(instance, "", null, null));
    public static final CourseBannerApi service = ApiClientWithLogging.getRetrofit().create(CourseBannerApi.class);

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }
}
