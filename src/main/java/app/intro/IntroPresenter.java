/*
 * Presenter for the intro screen that forwards a skip to its navigation view and acts as a
 * coroutine scope tied to its own job on the main dispatcher. It also sets up a lazy
 * AppPreferences lookup through PresenterFactory, so Koin is asked for nothing until viewModel is
 * first read.
 */
package app.intro;

import android.content.Context;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.koin.core.component.KoinComponent;

import intro.callback.IntroNavigationListener;
import intro.callback.IntroSkipListener;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import org.koin.core.Koin;
import org.koin.java.KoinJavaComponent;

public final class IntroPresenter implements IntroSkipListener, CoroutineScope, KoinComponent {

    public IntroNavigationListener view;

    public Job job;

    public final CoroutineScope scope;

    public final Lazy viewModel;

    public IntroPresenter(Context context, IntroNavigationListener view) {
        this.view = view;
        // The job must be set before scope is built, because getCoroutineContext adds this job to
        // the main dispatcher's context.
        job = JobKt.Job(null);
        scope = CoroutineScopeKt.CoroutineScope(getCoroutineContext());
        Function0 parameters = null;
        viewModel = LazyKt.lazy(new PresenterFactory(this, "", null, parameters));
    }

    @Override
    public void onSkip() {
        IntroNavigationListener view = this.view;
        // The view field is public and may be null, in which case a skip does nothing.
        if (view != null) {
            view.openNextScreen();
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return Dispatchers.getMain().plus(job);
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }
}
