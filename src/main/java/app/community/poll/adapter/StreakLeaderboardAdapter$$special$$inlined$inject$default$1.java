package app.community.poll.adapter;

import app.prefs.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Lazily resolves AppPreferences through Koin for StreakLeaderboardAdapter.
public final class StreakLeaderboardAdapter$$special$$inlined$inject$default$1 extends Lambda<Object> implements Function0<Object> {
    public final e.a.e.a_2 component;
    public final Function0 parameters;

    /**
     * name and scope are accepted but not stored; only the component and parameters affect
     * resolution.
     */
    public StreakLeaderboardAdapter$$special$$inlined$inject$default$1(e.a.e.a_2 component, String name, e.a.a.h.a_2 scope, Function0 parameters) {
        super(0);
        this.component = component;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        e.a.a.c koin = component.getKoin();
        Function0 parameters = this.parameters;
        // Each call performs a fresh lookup; nothing is cached in this class.
        return koin.a.c(new e.a.a.a.g_2("", Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parameters));
    }
}
