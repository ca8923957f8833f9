package app.jobs.singlecategory;

import android.content.ComponentCallbacks;

import app.filter.callbacks.FilterView;

/**
 * Builds the FilterView lookup from callbacks and block. The name and scope arguments are not
 * stored, so they never affect invoke().
 */
public final class FilterPresenterProvider extends n.q.c.l_2 implements n.q.b.a_2 {
    public final ComponentCallbacks callbacks;
    public final n.q.b.a_2 block;

    public FilterPresenterProvider(ComponentCallbacks callbacks, String name, e.a.a.h.a_2 scope, n.q.b.a_2 block) {
        super(0);
        this.callbacks = callbacks;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        return l.c.y.a_2.d0(callbacks).a.c(new e.a.a.a.g_2("", n.q.c.u_2.a(FilterView.class), null, block));
    }
}
