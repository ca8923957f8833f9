/*
 * Supplies the AppPreferences instance for the presenter's lazy field. When invoked, it resolves
 * AppPreferences from the component's Koin container, with no qualifier and the stored parameter
 * function.
 */
package app.eligibility;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;
import kotlin.reflect.KClass;

public final class EligibilityPresenterLazy extends Lambda implements Function0 {
    public final Function0 parameters;
    public final KoinComponent koinComponent;

    @Override
    public final Object invoke() {
        Koin kc = koinComponent.getKoin();
        KClass beanDefinition = Reflection.getOrCreateKotlinClass(AppPreferences.class);
        return kc.get(beanDefinition, null, this.parameters);

    }

    public EligibilityPresenterLazy(KoinComponent component, String qualifier, Scope koinParamsHolder, Function0 parameters) {
        // An arity of 0 matches Function0, whose invoke takes no arguments.
        super(0);

        this.koinComponent = component;
        this.parameters = parameters;
    }
}
