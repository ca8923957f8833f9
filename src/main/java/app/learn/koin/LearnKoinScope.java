/*
 * Acts as a Koin-aware coroutine scope behind a timetable view callback. It holds a data callback,
 * a lazily resolved preferences object and a Job. Each coroutine context it hands out pairs that
 * Job with the main dispatcher. onDone cancels the Job and drops the callback, which ends the
 * scope's useful life.
 */
package app.learn.koin;

import android.content.Context;

import app.timetable.shared.TimetableDataCallback;
import app.timetable.shared.TimetableViewCallback;

import org.koin.core.Koin;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class LearnKoinScope implements TimetableViewCallback, CoroutineScope, KoinComponent {

    public TimetableDataCallback dataCallback;
    public final Lazy prefsUtil;
    public Job job;
    public final CoroutineScope scope;

    public LearnKoinScope(Context context, TimetableDataCallback timetableDataCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.dataCallback = timetableDataCallback;
        Function0 parameters = null;
        // Preferences are not looked up until prefsUtil is first read.
        this.prefsUtil = LazyKt.lazy(new LearnKoinScopePrefsLazy(this, "", null, parameters));
        this.job = JobKt.Job(null);
        // scope captures the job created on the line before, so assigning a new job later would
        // not change scope's context.
        this.scope = CoroutineScopeKt.CoroutineScope(getCoroutineContext());
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Each call combines Main with the current job, so coroutines launched on this object and
        // through scope share one cancellation point while job is unchanged.
        return Dispatchers.getMain().plus(this.job);
    }

    @Override
    public void onDone() {
        // Cancelling with a null cause cancels every child coroutine of this job, and clearing
        // dataCallback afterwards releases the reference to the callback.
        this.job.cancel((java.util.concurrent.CancellationException) null);
        this.dataCallback = null;
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }
}
