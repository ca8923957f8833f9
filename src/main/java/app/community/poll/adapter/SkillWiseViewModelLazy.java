/*
 * Kotlin no-argument function that SkillWiseAchievementAdapter's Lazy runs once to fetch
 * AppPreferences from the component's Koin container.
 */
package app.community.poll.adapter;

import app.prefs.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

public final class SkillWiseViewModelLazy extends Lambda implements Function0 {
    public final KoinComponent koinComponent;
    public final Function0 parameters;

    public SkillWiseViewModelLazy(KoinComponent koinComponent, String str, Scope koinParamsHolder, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        Koin koin = this.koinComponent.getKoin();
        // Looks up by type with no qualifier, passing the stored parameters function, which the
        // adapter supplies as null.
        return koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, this.parameters);
    }
}
