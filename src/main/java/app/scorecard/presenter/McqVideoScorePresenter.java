package app.scorecard.presenter;

import android.content.Context;

import app.ui.scorecard.contract.McqVideoScorePresenterContract;
import app.ui.scorecard.contract.McqVideoScoreView;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class McqVideoScorePresenter implements McqVideoScorePresenterContract, CoroutineScope {
    public final Context context;
    public McqVideoScoreView view;
    public Job job;
    public final CoroutineScope scope;

    // Main dispatcher combined with this presenter's job
    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineDispatcher dispatchers = Dispatchers.a;
        return MainDispatcherLoader.dispatcher.plus(job);
    }

    public McqVideoScorePresenter(Context context, McqVideoScoreView view) {
        this.context = context;
        this.view = view;
        // job must be set before scope, because getCoroutineContext adds job; reversing these
        // lines would combine the dispatcher with a null job.
        this.job = l.c.y.a_2.e(null, 1, null);
        this.scope = l.c.y.a_2.d(getCoroutineContext());
    }

    @Override
    public final void onDone() {
        // After onDone the view is null, so any later access to view must check for null.
        this.view = null;
        l.c.y.a_2.y(this.job, null, 1, null);
    }

    @Override
    public final void loadTitles() {
        l.c.y.a_2.p0(this.scope, null, null, new VideoMcqLoader(this, null), 3, null);
    }
}
