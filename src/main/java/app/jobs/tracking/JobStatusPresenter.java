/*
 * Presenter for a job status screen that owns a coroutine scope bound to the main dispatcher and
 * to one parent job, plus an AppPreferences instance that is resolved lazily. Coroutines started
 * in scope are children of parentJob, so onDone stops them all together by cancelling that job.
 */
package app.jobs.tracking;

import android.content.Context;

import app.jobs.track.TrackJobsDataView;
import app.jobs.track.TrackJobsLoadingView;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import java.util.concurrent.CancellationException;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import org.koin.java.KoinJavaComponent;

public final class JobStatusPresenter implements TrackJobsLoadingView, CoroutineScope, KoinComponent {
    public TrackJobsDataView view;

    // Resolves AppPreferences lazily through Koin
    public final Lazy dataSourceLazy;

    public final CoroutineScope scope;

    public Job parentJob;

    public JobStatusPresenter(Context context, TrackJobsDataView trackJobsDataView) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.view = trackJobsDataView;
        // The provider is not invoked here, and Koin is queried only when the Lazy value is first
        // read.
        this.dataSourceLazy = LazyKt.lazy(new JobStatusKoinProvider(this, "", null, null));
        // parentJob must be set before the next line, because getCoroutineContext reads it to
        // build the scope's context.
        this.parentJob = JobKt.Job(null);
        this.scope = CoroutineScopeKt.CoroutineScope(this.getCoroutineContext());
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onDone() {
        // A cancelled job stays cancelled, so coroutines launched in scope afterwards are
        // cancelled immediately. The view reference is kept.
        this.parentJob.cancel((CancellationException) null);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return Dispatchers.getMain().plus(this.parentJob);
    }
}
