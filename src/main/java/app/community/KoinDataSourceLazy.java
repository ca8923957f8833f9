package app.community;

import app.prefs.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinDataSourceLazy extends Lambda implements Function0 {
    public final e.a.e.a_2 component;
    public final Function0 parameters;

    public KoinDataSourceLazy(e.a.e.a_2 component, String qual, e.a.a.h.a_2 scope, Function0 function0) {
        super(0);
        this.component = component;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        e.a.a.c koin = this.component.getKoin();
        Function0 function0 = this.parameters;
        return koin.a.c(new e.a.a.a.g_2("", Reflection.getOrCreateKotlinClass(AppPreferences.class), null, function0));
    }
}
