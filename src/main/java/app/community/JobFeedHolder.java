package app.community;

import app.beltalix.api.CourseBannerApi;
import j.i.a.o.network.ApiClientWithLogging;
import e.a.e.KoinComponent;
import l.c.y.a_2;
import n.Lazy;

public final class JobFeedHolder implements KoinComponent {
    /**
     * Keep this above the Lazy fields. Static fields initialize in order, and those fields capture
     * instance, which would still be null.
     */
    public static final JobFeedHolder instance = new JobFeedHolder();
    public static final Lazy preferences = a_2.q0(new PreferencesInitializer(instance, "", null, e.a.a.e.b.a));
    public static final Lazy database = a_2.q0(new DatabaseInitializer(instance, "", null, e.a.a.e.b.a));
    public static final CourseBannerApi service = ApiClientWithLogging.getRetrofit().b(CourseBannerApi.class);

    @Override
    public e.a.a.c getKoin() {
        return a_2.c0();
    }
}
