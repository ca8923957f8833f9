package app.jobs.applied;

import android.content.ComponentCallbacks;

import e.a.a.a.g_2;

import app.jobs.applied.contract.AppliedJobsPresenter;

import n.q.b.Function0;
import n.q.c.Lambda;
import n.q.c.Reflection;

/**
 * Supplies the AppliedJobsPresenter for the fragment's Lazy and passes along the owner's parameter
 * function.
 */
public final class AppliedJobsViewModelLazy extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = owner;
        Function0 function0 = parameters;
        return l.c.y.a_2.d0(componentCallbacks).a.c(new g_2("", Reflection.a(AppliedJobsPresenter.class), null, function0));
    }

    /**
     * The string and scope arguments are accepted but not stored.
     */
    public AppliedJobsViewModelLazy(ComponentCallbacks componentCallbacks, String str, e.a.a.h.a_2 scope, Function0 function0) {
        super(0);
        this.owner = componentCallbacks;
        this.parameters = function0;
    }
}
