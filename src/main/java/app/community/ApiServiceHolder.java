/*
 * Singleton Koin component that bundles a lazily resolved AppPreferences, a lazily resolved
 * AbleJobDatabase and a Retrofit CourseRecordApi. The two lazies ask the global Koin container on
 * their first getValue, so Koin must be started by then, while the API proxy is built as soon as
 * the class initialises.
 */
package app.community;

import app.beltalix.api.CourseRecordApi;
import j.i.a.o.network.ApiClientWithLogging;
import org.koin.core.component.KoinComponent;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.core.Koin;
import org.koin.java.KoinJavaComponent;

public final class ApiServiceHolder implements KoinComponent {
    /**
     * Declared before the lazies because static fields initialise in order, and the initializers
     * capture this reference.
     */
    public static final ApiServiceHolder instance = new ApiServiceHolder();
    public static final Lazy preferences = LazyKt.lazy(new PreferencesInitializer(instance, "", null, null));
    public static final Lazy database = LazyKt.lazy(new DatabaseInitializer(instance, "", null, null));
    public static final CourseRecordApi apiService = ApiClientWithLogging.getRetrofit().create(CourseRecordApi.class);

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }
}
