/*
 * Presenter that holds a learn view, resolves AppPreferences lazily from the global Koin container
 * and serves as its own coroutine scope. Its coroutine context combines the main dispatcher with a
 * single Job.
 */
package app.learn;

import android.content.Context;

import app.learn.contract.LearnMarker;
import app.learn.contract.LearnView;
import kotlinx.coroutines.Job;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class LearnPresenter implements LearnMarker, KoinComponent, CoroutineScope {
   public LearnView view;
   public final Lazy viewModel$delegate;
   public Job job;
   public final CoroutineScope scope;

   public LearnPresenter(Context context, LearnView view) {
      super();
      this.view = view;
      Function0 parameters = null;
      viewModel$delegate = LazyKt.lazy(new LearnPresenterLazy(this, "", null, parameters));
      // Job(null) creates a root job with no parent; it must be assigned before scope, because
      // building scope reads getCoroutineContext.
      job = JobKt.Job(null);
      scope = CoroutineScopeKt.CoroutineScope(getCoroutineContext());
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      // Computed on every call, so replacing job changes the context returned from then on, but
      // not the one captured in scope.
      return Dispatchers.getMain().plus(job);
   }

   @Override
   public Koin getKoin() {
      return KoinJavaComponent.getKoin();
   }
}
