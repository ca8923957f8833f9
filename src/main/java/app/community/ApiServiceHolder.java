package app.community;

import app.beltalix.api.CourseRecordApi;
import j.i.a.o.network.ApiClientWithLogging;
import e.a.e.KoinComponent;
import l.c.y.a_2;
import n.Lazy;

public final class ApiServiceHolder implements KoinComponent {
    /**
     * Static fields initialize in textual order, and the Lazy fields below capture instance.
     * Moving this line down would hand them null.
     */
    public static final ApiServiceHolder instance = new ApiServiceHolder();
    public static final Lazy preferences = a_2.q0(new PreferencesInitializer(instance, "", null, e.a.a.e.b.a));
    public static final Lazy database = a_2.q0(new DatabaseInitializer(instance, "", null, e.a.a.e.b.a));
    public static final CourseRecordApi service = ApiClientWithLogging.getRetrofit().b(CourseRecordApi.class);

    @Override
    public e.a.a.c getKoin() {
        return a_2.c0();
    }
}
