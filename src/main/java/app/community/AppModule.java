/*
 * Gives app-wide access to the job database and app preferences, each fetched from the global Koin
 * container on first use. It also exposes a CourseTypeApi service, which is built from the
 * Retrofit client as soon as the class loads.
 */
package app.community;

import app.beltalix.api.CourseTypeApi;
import app.prefs.AppPreferences;
import com.belmetor.beltalix.localStorage.AbleJobDatabase;
import j.i.a.o.network.ApiClientWithLogging;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class AppModule implements KoinComponent {
    public static final AppModule INSTANCE = new AppModule();
    public static final CourseTypeApi configService;
    public static final Lazy<AbleJobDatabase> databaseLazy;
    public static final Lazy<AppPreferences> preferencesLazy;

    static {
        // INSTANCE is assigned before this block runs, so both lazies get a non-null component.
        // The null supplier means their Koin lookups pass no parameters.
        Function0 emptyParameters = null;
        databaseLazy = LazyKt.lazy(new AppModuleDatabaseLazy(INSTANCE, "", null, emptyParameters));
        preferencesLazy = LazyKt.lazy(new AppModulePreferencesLazy(INSTANCE, "", null, emptyParameters));
        configService = ApiClientWithLogging.getRetrofit().create(CourseTypeApi.class);
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }
}
