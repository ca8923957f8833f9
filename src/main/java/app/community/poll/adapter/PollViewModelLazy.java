package app.community.poll.adapter;

import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

/**
 * Initializer for PollOptionsAdapter's lazy preferences. On first use it asks the Koin container
 * for AppPreferences. The name and scope are ignored.
 * Run by the adapter's lazy to look up AppPreferences from component.getKoin() on first use. The
 * name and scope arguments are not kept.
 */
public final class PollViewModelLazy extends Lambda implements Function0 {
    public final KoinComponent component;
    public final Function0 init;

    public PollViewModelLazy(KoinComponent koinComponent, String name, Scope scope, Function0 init) {
        super(0);
        this.component = koinComponent;
        this.init = init;
    }

    @Override
    public final Object invoke() {
        Koin koin = component.getKoin();
        Function0 init = this.init;
        return koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, init);
    }
}
