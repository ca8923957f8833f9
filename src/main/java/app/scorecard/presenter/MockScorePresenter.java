/*
 * Presenter for the mock assessment score list: loadTitles launches a MockAssessmentScoreLoader in
 * scope, and onDone detaches the view and cancels the job. The scope is built on the main
 * dispatcher plus this job, so that one cancel stops any loader that has not finished.
 */
package app.scorecard.presenter;

import android.content.Context;

import app.ui.scorecard.contract.MockScorePresenterContract;
import app.ui.scorecard.contract.MockScoreView;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

public final class MockScorePresenter implements MockScorePresenterContract, CoroutineScope {
    public final Context context;
    public MockScoreView view;
    public Job job;
    public final CoroutineScope scope;

    // Main dispatcher combined with this presenter's job
    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        return MainDispatcherLoader.dispatcher.plus(job);
    }

    public MockScorePresenter(Context context, MockScoreView view) {
        this.context = context;
        this.view = view;
        this.job = JobKt.Job(null);
        // It must come after the job assignment, because getCoroutineContext uses job, and
        // CoroutineScope reuses that job rather than adding another.
        this.scope = CoroutineScopeKt.CoroutineScope(getCoroutineContext());
    }

    @Override
    public final void onDone() {
        this.view = null;
        // Cancellation is final for this job, so a loader launched after onDone is cancelled right
        // away.
        this.job.cancel((CancellationException) null);
    }

    @Override
    public final void loadTitles() {
        new MockAssessmentScoreLoader(this).launchIn(this.scope);
    }
}
