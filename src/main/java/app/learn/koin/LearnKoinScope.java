package app.learn.koin;

import android.content.Context;

import app.timetable.shared.TimetableDataCallback;
import app.timetable.shared.TimetableViewCallback;

import e.a.a.c;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import o.a.b0;
import o.a.f2.m_2;
import o.a.m0;

/**
 * Supplies a coroutine scope and a lazily resolved preferences instance for timetable callbacks.
 */
public final class LearnKoinScope implements TimetableViewCallback, CoroutineScope, e.a.e.a_2 {

    public TimetableDataCallback dataCallback;
    public final Lazy prefsUtil;
    public Job job;
    public final CoroutineScope scope;

    public LearnKoinScope(Context context, TimetableDataCallback timetableDataCallback) {
        Intrinsics.g(context, "context");
        this.dataCallback = timetableDataCallback;
        e.a.a.e.b parameters = e.a.a.e.b.a;
        // The preferences instance is resolved on first access of the Lazy, not during
        // construction.
        this.prefsUtil = l.c.y.a_2.q0(new LearnKoinScope$scopedProvider$default$1(this, "", null, parameters));
        // job must be assigned before scope, because getCoroutineContext reads this.job.
        this.job = l.c.y.a_2.e(null, 1, null);
        // The scope captures the job present at construction; assigning a new job later does not
        // change it.
        this.scope = l.c.y.a_2.d(getCoroutineContext());
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        b0 dispatcher = m0.a;
        return m_2.c.plus(this.job);
    }

    @Override
    public c getKoin() {
        return l.c.y.a_2.c0();
    }
}
