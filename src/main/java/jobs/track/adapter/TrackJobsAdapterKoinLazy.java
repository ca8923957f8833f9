/*
 * Function0 used as the initializer for TrackJobsAdapter's lazy. When invoked, it gets the Koin
 * container from the given component and fetches an AppPreferences instance, passing along the
 * stored parameters provider.
 */
package jobs.track.adapter;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

/**
 * Function0 that lazily resolves AppPreferences via Koin.
 */
public final class TrackJobsAdapterKoinLazy extends Lambda implements Function0 {

    public final KoinComponent koinComponent;
    public final Function0 parametersProvider;

    public TrackJobsAdapterKoinLazy(KoinComponent koinComponent, String qualifier, Scope capturedKoinScope, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.parametersProvider = parameters;
    }
    
    /**
     * Resolves the AppPreferences instance from the Koin context.
     */
    @Override
    public final Object invoke() {
        // For TrackJobsAdapter this returns the global Koin, so AppPreferences must be declared in
        // the started modules, or the get call throws.
        Koin koinContext = this.koinComponent.getKoin();
        
        return koinContext.get(
                Reflection.getOrCreateKotlinClass(AppPreferences.class),           // requested class
                null,                                  // no scope
                this.parametersProvider                // the parameters block
        );
    }
}
