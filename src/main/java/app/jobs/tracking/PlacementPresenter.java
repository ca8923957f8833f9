/*
 * Presenter for the placement tracking list that runs its work in a coroutine scope on the main
 * dispatcher under one parent job, and reads AppPreferences lazily from Koin. showLoader launches
 * PlacementLaunchBlock in that scope. onDone cancels the parent job, which cancels any such launch
 * still running, and drops the view.
 */
package app.jobs.tracking;

import android.content.Context;

import app.jobs.track.TrackJobsBaseView;
import app.jobs.track.TrackJobsListView;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import org.koin.java.KoinJavaComponent;

public final class PlacementPresenter implements TrackJobsBaseView, CoroutineScope, KoinComponent {
    public TrackJobsListView view;

    // Resolves AppPreferences lazily through Koin
    public final Lazy dataSourceLazy;

    public final CoroutineScope scope;

    public Job parentJob;

    public PlacementPresenter(Context context, TrackJobsListView view) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.view = view;
        this.dataSourceLazy = LazyKt.lazy(new PresenterKoinProvider(this, "", null, null));
        // Set before the scope is built, because getCoroutineContext reads parentJob.
        this.parentJob = JobKt.Job(null);
        this.scope = CoroutineScopeKt.CoroutineScope(this.getCoroutineContext());
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    /** The screen is done: pending loads are cancelled and no result reaches it. */
    @Override
    public void onDone() {
        // After this call, every launch from showLoader starts already cancelled, since the scope
        // keeps the cancelled job.
        parentJob.cancel(null);
        view = null;
    }

    @Override
    public void showLoader() {
        // Returns at once. The block runs later on the main dispatcher and receives this
        // presenter.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlacementLaunchBlock(this, null));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return Dispatchers.getMain().plus(this.parentJob);
    }
}
