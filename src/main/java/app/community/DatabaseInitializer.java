package app.community;

import com.belmetor.beltalix.localStorage.AbleJobDatabase;
import e.a.a.a.g_2;
import e.a.e.KoinComponent;
import n.q.b.Function0;
import n.q.c.Lambda;
import n.q.c.Reflection;

/**
 * When invoked, looks up AbleJobDatabase in the component's Koin container.
 */
public final class DatabaseInitializer extends Lambda implements Function0 {
    public final KoinComponent component;
    public final Function0 block;

    /**
     * The string and params arguments are not stored; only the component and the block affect the
     * lookup.
     */
    public DatabaseInitializer(KoinComponent koinComponent, String str, e.a.a.h.a_2 koinParamsHolder, Function0 function0) {
        super(0);
        this.component = koinComponent;
        this.block = function0;
    }

    @Override
    public final Object invoke() {
        e.a.a.c koin = this.component.getKoin();
        Function0 function0 = this.block;
        return koin.a.c(new g_2("", Reflection.a(AbleJobDatabase.class), null, function0));
    }
}
