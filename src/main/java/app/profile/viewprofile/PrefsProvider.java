/*
 * Resolves the AppPreferences instance from Koin each time it is invoked, using the KoinComponent
 * given at construction; when wrapped in lazy, as the presenter does, that lookup runs once.
 */
package app.profile.viewprofile;

import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;
import kotlin.reflect.KClass;

public final class PrefsProvider extends Lambda implements Function0 {
    public final KoinComponent koinComponent;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        Koin koin = this.koinComponent.getKoin();
        KClass request = Reflection.getOrCreateKotlinClass(AppPreferences.class);
        // A null qualifier selects the unqualified AppPreferences binding, and parameters is
        // passed through as given, which is null from the presenter.
        return koin.get(request, null, this.parameters);
    }

    public PrefsProvider(KoinComponent koinComponent, String str, Scope koinParamsHolder, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.parameters = parameters;
    }
}
