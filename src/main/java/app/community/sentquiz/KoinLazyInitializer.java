/*
 * Resolves the AppPreferences instance from the Koin container of the given component each time it
 * is invoked, so it can serve as the initializer of a kotlin Lazy; the qualifier and scope passed
 * to the constructor are not stored or used.
 */
package app.community.sentquiz;

import app.prefs.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

public final class KoinLazyInitializer extends Lambda implements Function0 {
    public final KoinComponent $component;
    public final Function0 $params;

    public KoinLazyInitializer(KoinComponent $component, String qualifier, Scope parameters, Function0 $params) {
        super(0);
        this.$component = $component;
        this.$params = $params;
    }

    @Override
    public final Object invoke() {
        return this.$component.getKoin().get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, this.$params);
    }
}
