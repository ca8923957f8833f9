package app.learn;

import android.content.Context;

import app.learn.contract.LearnMarker;
import app.learn.contract.LearnView;
import o.a.e1;

/**
 * Presenter whose coroutine scope shares the job created in its constructor.
 */
public final class LearnPresenter implements LearnMarker, e.a.e.a_2, o.a.d0 {
   public LearnView view;
   public final n.d viewModel$delegate;
   public e1 job;
   public final o.a.d0 scope;

   public LearnPresenter(Context context, LearnView view) {
      super();
      this.view = view;
      e.a.a.e.b parameters = e.a.a.e.b.a;
      viewModel$delegate = l.c.y.a_2.q0(new LearnPresenterLazy(this, "", null, parameters));
      job = l.c.y.a_2.e(null, 1, null);
      // Must follow the job assignment, because getCoroutineContext reads job and would otherwise
      // add a null.
      scope = l.c.y.a_2.d(getCoroutineContext());
   }

   @Override
   public n.n.f_2 getCoroutineContext() {
      return o.a.f2.m_2.c.plus(job);
   }

   @Override
   public e.a.a.c getKoin() {
      return l.c.y.a_2.c0();
   }
}
