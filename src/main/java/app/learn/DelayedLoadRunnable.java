/*
 * Runnable that hides the presenter view's redirect dialog and then opens the dynamic link saved
 * in preferences. The view is fetched separately for each step, and a step is skipped when the
 * view is null; a null saved link throws NullPointerException before anything opens.
 */
package app.learn;

import app.learn.contract.LearnViewActions;

import java.util.Objects;

public final class DelayedLoadRunnable implements Runnable {
   public final LearnPresenter presenter;

   @Override
   public final void run() {
      LearnPresenter presenter = this.presenter;
      LearnViewActions view = presenter.getView();
      if (view != null) {
         view.hideRedirectDialog();
      }

      LearnViewActions linkView = presenter.getView();
      if (linkView != null) {
         String link = presenter.getPreferences().getSetFirebaseDynamicLink();
         Objects.requireNonNull(link);
         linkView.openLink(link);
      }
   }

   public DelayedLoadRunnable(LearnPresenter presenter) {
      this.presenter = presenter;
   }
}
