/*
 * A zero-argument function object handed to LazyKt.lazy, so the Koin lookup runs only on the first
 * getValue and the lazy holder caches its result. The constructor keeps only the component and the
 * parameters supplier.
 */
package app.course.click;

import app.prefs.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

// Resolves AppPreferences from Koin for the lazy delegate.
public final class AuthTokenLazyInitializer extends Lambda implements Function0 {
        public final KoinComponent $this_inject;
        public final Function0 $parameters;

        public AuthTokenLazyInitializer(KoinComponent koinComponent, String qualifier, Scope koinParamsHolder, Function0 app) {
            // Passing 0 to the Lambda constructor gives an arity of zero, matching Function0.
            super(0);
            this.$this_inject = koinComponent;
            this.$parameters = app;
        }

        @Override
        public final Object invoke() {
            Koin koin = this.$this_inject.getKoin();
            Function0 parameters = this.$parameters;
            // Asks the component's Koin container for AppPreferences with no qualifier, passing
            // along the stored parameters supplier, which may be null.
            return koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parameters);
        }
    }
