package app.halloffame.friend;

import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves AppPreferences from the component's Koin instance when the presenter's lazy is first
 * read.
 */
public final class DataSourceLoader extends Lambda implements Function0 {
    public final e.a.e.a_2 koinComponent;
    public final Function0 parametersSupplier;

    /**
     * name and paramsHolder are not stored; the lookup in invoke uses an empty name.
     */
    public DataSourceLoader(e.a.e.a_2 koinComponent, String name, e.a.a.h.a_2 paramsHolder, Function0 parametersSupplier) {
        super(0);
        this.koinComponent = koinComponent;
        this.parametersSupplier = parametersSupplier;
    }

    @Override
    public final Object invoke() {
        e.a.a.c koin = this.koinComponent.getKoin();
        Function0 parameters = this.parametersSupplier;
        return koin.a.c(new e.a.a.a.g_2("", Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parameters));
    }
}
