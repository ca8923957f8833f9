/*
 * Supplies the value behind FeedbackCardAdapter's variantLazy: when invoked, it asks the
 * component's Koin instance for AppPreferences, with no qualifier and the parameters it was built
 * with. The adapter passes null parameters, so the result depends only on how AppPreferences is
 * registered in Koin.
 */
package feedback.adapters;

import app.prefs.AppPreferences;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

/** Resolves AppPreferences from the Koin context when the lazy value is first read. */
public final class VariantLookup extends Lambda implements Function0 {
    public final KoinComponent $component;
    public final Function0 $parameters;

    public VariantLookup(KoinComponent component, String name, Scope scope, Function0 parameters) {
        super(0);
        this.$component = component;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        Koin koin = this.$component.getKoin();
        Function0 parameters = this.$parameters;
        return koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parameters);
    }
}
