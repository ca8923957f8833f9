package app.community.poll.adapter;

import app.prefs.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

/**
 * Initializer for PollOptionsAdapter's lazy preferences. On first use it asks the Koin container
 * for AppPreferences. The name and scope are ignored.
 */
public final class PollViewModelLazy extends Lambda implements Function0 {
    public final KoinComponent $this_inject;
    public final Function0 $vmInitializer;

    public PollViewModelLazy(KoinComponent koinComponent, String str, Scope scope, Function0 function02) {
        super(0);
        $this_inject = koinComponent;
        $vmInitializer = function02;
    }

    @Override
    public final Object invoke() {
        return $this_inject.getKoin().get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, $vmInitializer);
    }
}
