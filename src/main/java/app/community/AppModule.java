package app.community;

import app.beltalix.api.CourseTypeApi;
import j.i.a.o.network.ApiClientWithLogging;

public final class AppModule implements e.a.e.a_2 {
    public static final AppModule INSTANCE = new AppModule();
    public static final CourseTypeApi configService;
    public static final n.d databaseLazy;
    public static final n.d preferencesLazy;

    static {
        // INSTANCE is declared above this block, so it is already set when handed to the lazies.
        e.a.a.e.b emptyParameters = e.a.a.e.b.a;
        databaseLazy = l.c.y.a_2.q0(new AppModule$DatabaseLazy(INSTANCE, "", null, emptyParameters));
        preferencesLazy = l.c.y.a_2.q0(new AppModule$PreferencesLazy(INSTANCE, "", null, emptyParameters));
        // Built during class initialization, so a failure in getRetrofit makes the first use of
        // AppModule throw ExceptionInInitializerError.
        configService = ApiClientWithLogging.getRetrofit().b(CourseTypeApi.class);
    }

    @Override
    public e.a.a.c getKoin() {
        return l.c.y.a_2.c0();
    }
}
