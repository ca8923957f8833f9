package app.jobs.tracking;

import android.content.Context;

import app.jobs.track.TrackJobsDataView;
import app.jobs.track.TrackJobsLoadingView;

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
 * Coroutines on scope share parentJob, and cancelJobs acts on that same job.
 */
public final class JobStatusPresenter implements TrackJobsLoadingView, CoroutineScope, KoinComponent {
    public TrackJobsDataView view;

    // Resolves AppPreferences lazily through Koin
    public final Lazy dataSourceLazy;

    public final CoroutineScope scope;

    public e1 parentJob;

    public JobStatusPresenter(Context context, TrackJobsDataView trackJobsDataView) {
        Intrinsics.g(context, "context");
        this.view = trackJobsDataView;
        this.dataSourceLazy = l.c.y.a_2.q0(new JobStatusKoinProvider(this, "", null, e.a.a.e.b.a));
        this.parentJob = l.c.y.a_2.e(null, 1, null);
        // The order matters: parentJob is set first because getCoroutineContext, used here, reads
        // it.
        this.scope = l.c.y.a_2.d(this.getCoroutineContext());
    }

    @Override
    public Koin getKoin() {
        return l.c.y.a_2.c0();
    }

    /**
     * Does nothing in this presenter.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void cancelJobs() {
        l.c.y.a_2.y(this.parentJob, null, 1, null);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        b0 dispatcher = m0.a;
        return o.a.f2.m_2.c.plus(this.parentJob);
    }
}
