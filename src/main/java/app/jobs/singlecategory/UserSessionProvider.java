/*
 * Acts as a zero-argument Kotlin function that, each time it is invoked, fetches AppPreferences
 * from the Koin container reached through the stored component callbacks, passing the stored
 * block, null in JobListFragment, as the parameter supplier. The name and scope constructor
 * arguments are accepted but neither stored nor used.
 */
package app.jobs.singlecategory;

import android.content.ComponentCallbacks;

import app.prefs.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

public final class UserSessionProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 block;

    public UserSessionProvider(ComponentCallbacks callbacks, String name, Scope scope, Function0 block) {
        super(0);
        this.callbacks = callbacks;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, block);
    }
}
