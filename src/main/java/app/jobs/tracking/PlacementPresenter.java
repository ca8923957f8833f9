package app.jobs.tracking;

import android.content.Context;

import app.jobs.track.TrackJobsBaseView;
import app.jobs.track.TrackJobsListView;

import e.a.a.Koin;
import e.a.e.KoinComponent;

import n.Lazy;
import n.n.CoroutineContext;
import n.q.c.Intrinsics;

import o.a.CoroutineScope;
import o.a.b0;
import o.a.e1;
import o.a.m0;

/**
 * Every coroutine started on scope is tied to parentJob through getCoroutineContext.
 */
public final class PlacementPresenter implements TrackJobsBaseView, CoroutineScope, KoinComponent {
    public TrackJobsListView view;

    // Resolves AppPreferences lazily through Koin
    public final Lazy dataSourceLazy;

    public final CoroutineScope scope;

    public e1 parentJob;

    public PlacementPresenter(Context context, TrackJobsListView view) {
        Intrinsics.g(context, "context");
        this.view = view;
        this.dataSourceLazy = l.c.y.a_2.q0(new PresenterKoinProvider(this, "", null, e.a.a.e.b.a));
        // parentJob must be assigned before scope is created, because getCoroutineContext reads
        // it.
        this.parentJob = l.c.y.a_2.e(null, 1, null);
        this.scope = l.c.y.a_2.d(this.getCoroutineContext());
    }

    @Override
    public Koin getKoin() {
        return l.c.y.a_2.c0();
    }

    @Override
    public void showLoader() {
        l.c.y.a_2.p0(this.scope, null, null, new PlacementLaunchBlock(this, null), 3, null);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        b0 dispatcher = m0.a;
        return o.a.f2.m_2.c.plus(this.parentJob);
    }
}
