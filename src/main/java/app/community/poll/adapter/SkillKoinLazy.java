package app.community.poll.adapter;

import app.prefs.AppPreferences;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Lazy initializer for ExpertSkillTypeBAdapter's repository delegate. The name and scope arguments
 * are not stored; only the parameters function is kept.
 */
public final class SkillKoinLazy extends Lambda<Object> implements Function0<Object> {
    public final KoinComponent $this_inject;
    public final Function0 $ud_parameters;

    public SkillKoinLazy(KoinComponent koinComponent, String name, Scope scope, Function0 parameters) {
        super(0);
        this.$this_inject = koinComponent;
        this.$ud_parameters = parameters;
    }

    // Resolves AppPreferences from the Koin container
    @Override
    public final Object invoke() {
        // The lookup uses an empty qualifier and the AppPreferences class.
        return this.$this_inject.getKoin().get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, this.$ud_parameters);
    }
}
