package app.community.poll.adapter;

import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Run by the adapter's lazy to look up AppPreferences from component.getKoin() on first use. The
 * name and scope arguments are not kept.
 */
public final class PollViewModelLazy extends Lambda implements Function0 {
    public final e.a.e.a_2 component;
    public final Function0 init;

    public PollViewModelLazy(e.a.e.a_2 koinComponent, String name, e.a.a.h.a_2 scope, Function0 init) {
        super(0);
        this.component = koinComponent;
        this.init = init;
    }

    @Override
    public final Object invoke() {
        e.a.a.c koin = component.getKoin();
        Function0 init = this.init;
        return koin.a.c(new e.a.a.a.g_2("", Reflection.getOrCreateKotlinClass(AppPreferences.class), null, init));
    }
}
