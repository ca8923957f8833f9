package app.community;

import app.beltalix.api.JobBannerApi;
import j.i.a.o.network.ApiClientWithLogging;
import e.a.e.KoinComponent;
import l.c.y.a_2;
import n.Lazy;

public final class JobDatabaseHolder implements KoinComponent {
    /**
     * Must stay above the Lazy fields: static initializers run in order, and those fields capture
     * instance, which would otherwise be null.
     */
    public static final JobDatabaseHolder instance = new JobDatabaseHolder();
    public static final Lazy preferences = a_2.q0(new PreferencesInitializer(instance, "", null, e.a.a.e.b.a));
    public static final Lazy database = a_2.q0(new DatabaseInitializer(instance, "", null, e.a.a.e.b.a));
    public static final JobBannerApi service = ApiClientWithLogging.getRetrofit().b(JobBannerApi.class);

    @Override
    public e.a.a.c getKoin() {
        return a_2.c0();
    }
}
