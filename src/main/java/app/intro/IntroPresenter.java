package app.intro;

import android.content.Context;

import n.Lazy;
import n.n.CoroutineContext;

import o.a.CoroutineDispatcher;
import o.a.CoroutineScope;
import o.a.Dispatchers;
import o.a.Job;
import o.a.f2.m_2;

import e.a.e.KoinComponent;

import intro.callback.IntroNavigationListener;
import intro.callback.IntroSkipListener;

/**
 * Forwards skip to the view and owns a job that scopes its coroutines.
 */
public final class IntroPresenter implements IntroSkipListener, CoroutineScope, KoinComponent {

    public IntroNavigationListener view;

    public Job job;

    public final CoroutineScope scope;

    public final Lazy viewModel;

    public IntroPresenter(Context context, IntroNavigationListener view) {
        this.view = view;
        job = l.c.y.a_2.e(null, 1, null);
        scope = l.c.y.a_2.d(getCoroutineContext());
        e.a.a.e.b parameters = e.a.a.e.b.a;
        viewModel = l.c.y.a_2.q0(new PresenterFactory(this, "", null, parameters));
    }

    @Override
    public void onSkip() {
        // Read into a local so the check and the call use the same reference; with no view, skip
        // does nothing.
        IntroNavigationListener view = this.view;
        if (view != null) {
            view.openNextScreen();
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineDispatcher dispatcher = Dispatchers.a;
        // Adding the job means cancelling it cancels coroutines launched in this scope.
        return m_2.c.plus(job);
    }

    @Override
    public e.a.a.c getKoin() {
        return l.c.y.a_2.c0();
    }
}
