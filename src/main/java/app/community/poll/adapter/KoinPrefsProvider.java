package app.community.poll.adapter;

import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy source of AppPreferences, fetched through owner.getKoin(). The name and scope arguments are
 * accepted but not kept.
 */
public final class KoinPrefsProvider extends Lambda implements Function0 {
    public final e.a.e.a_2 $owner;
    public final Function0 $paramsProvider;

    public KoinPrefsProvider(e.a.e.a_2 owner, String name, e.a.a.h.a_2 scope, Function0 paramsProvider) {
        super(0);
        this.$owner = owner;
        this.$paramsProvider = paramsProvider;
    }

    @Override
    public final Object invoke() {
        e.a.a.c koin = this.$owner.getKoin();
        Function0 paramsProvider = this.$paramsProvider;
        return koin.a.c(new e.a.a.a.g_2("", Reflection.getOrCreateKotlinClass(AppPreferences.class), null, paramsProvider));
    }
}
