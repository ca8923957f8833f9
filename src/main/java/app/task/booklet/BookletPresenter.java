/*
 * Presenter that launches booklet loading in a coroutine scope tied to the main dispatcher and its
 * own job. showError starts a loader for the given booklet id in that scope. onDone cancels the
 * job, which stops every load still running, and drops the view reference.
 */
package app.task.booklet;

import android.content.Context;

import booklet.view.BookletDataView;
import booklet.view.BookletTaskView;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Loads booklet data in a coroutine scope running on the main dispatcher.
 */
public final class BookletPresenter implements BookletTaskView, CoroutineScope {

    public final CoroutineScope scope;

    public BookletDataView view;

    public BookletPresenter(Context context, BookletDataView view) {
        this.view = view;
        Job job = JobKt.Job(null);
        this.job = job;
        // The scope is built after the job is assigned because getCoroutineContext reads this.job
        // to combine it with the main dispatcher.
        this.scope = CoroutineScopeKt.CoroutineScope(getCoroutineContext());
    }

    @Override
    public void showError(String bookletId) {
        new BookletDataLoader(this, bookletId).launchIn(this.scope);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return Dispatchers.getMain().plus(this.job);
    }

    public Job job;

    @Override
    public void onDone() {
        // Once cancelled, the job stays cancelled, so loaders launched later in this scope start
        // already cancelled.
        this.job.cancel((java.util.concurrent.CancellationException) null);
        this.view = null;
    }
}
