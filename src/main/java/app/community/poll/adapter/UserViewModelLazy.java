package app.community.poll.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.prefs.AppPreferences;

public final class UserViewModelLazy extends Lambda implements Function0<AppPreferences> {
    public final e.a.e.a_2 component;

    public final Function0 defaultParameters;

    @Override
    public final AppPreferences invoke() {
        e.a.a.c koin = this.component.getKoin();
        Function0 function0 = this.defaultParameters;
        return (AppPreferences) koin.a.c(new e.a.a.a.g_2("", Reflection.getOrCreateKotlinClass(AppPreferences.class), null, function0));
    }

    public UserViewModelLazy(e.a.e.a_2 koinComponent, String name, e.a.a.h.a_2 qualifier, Function0 function0) {
        super(0);
        this.component = koinComponent;
        this.defaultParameters = function0;
    }
}
