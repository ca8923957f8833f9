/*
 * Supplies the initializer for a Kotlin lazy value: invoke asks the given component's Koin
 * container for an AppPreferences instance with no qualifier, passing defaultParameters as the
 * parameter source.
 */
package app.community.poll.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.prefs.AppPreferences;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

public final class UserViewModelLazy extends Lambda<AppPreferences> implements Function0<AppPreferences> {
    public final KoinComponent component;

    /**
     * May be null; CommentAdapter passes null, so no parameters are supplied to the Koin lookup.
     */
    public final Function0 defaultParameters;

    @Override
    public final AppPreferences invoke() {
        Koin koin = this.component.getKoin();
        Function0 function0 = this.defaultParameters;
        return (AppPreferences) koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, function0);
    }

    public UserViewModelLazy(KoinComponent koinComponent, String name, Scope qualifier, Function0 function0) {
        super(0);
        this.component = koinComponent;
        this.defaultParameters = function0;
    }
}
