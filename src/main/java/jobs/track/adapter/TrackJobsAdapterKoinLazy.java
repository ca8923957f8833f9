package jobs.track.adapter;

import app.prefs.AppPreferences;

import n.q.c.l_2;
import n.q.c.u_2;

/**
 * Function0 that lazily resolves AppPreferences via Koin.
 */
public final class TrackJobsAdapterKoinLazy extends l_2 implements n.q.b.a_2 {

    /**
     * The adapter that owns this. Its getKoin supplies the container at resolve time.
     */
    public final e.a.e.a_2 koinComponent;
    public final n.q.b.a_2 parametersProvider;

    public TrackJobsAdapterKoinLazy(e.a.e.a_2 koinComponent, String qualifier, e.a.a.h.a_2 capturedKoinScope, n.q.b.a_2 parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.parametersProvider = parameters;
    }
    
    /**
     * Resolves the AppPreferences instance from the Koin context.
     */
    @Override
    public final Object invoke() {
        // Fetched on every call rather than kept from construction, so invoke always uses whatever
        // container getKoin returns at that moment.
        e.a.a.c koinContext = this.koinComponent.getKoin();
        
        return koinContext.a.c(
            new e.a.a.a.g_2(
                "",                                    // empty name
                u_2.a(AppPreferences.class),           // requested class
                null,                                  // no scope
                this.parametersProvider                // the parameters block
            )
        );
    }
}
