/*
 * Initializer for AppliedJobsFragment's lazy presenter. When invoked, it asks the Koin instance
 * reachable from the owner for an AppliedJobsPresenter, with no qualifier, and forwards the
 * parameters function so the definition receives the fragment.
 */
package app.jobs.applied;

import android.content.ComponentCallbacks;


import app.jobs.applied.contract.AppliedJobsPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

public final class AppliedJobsViewModelLazy extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(owner).get(Reflection.getOrCreateKotlinClass(AppliedJobsPresenter.class), null, parameters);
    }

    public AppliedJobsViewModelLazy(ComponentCallbacks owner, String str, Scope scope, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }
}
