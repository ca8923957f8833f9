/*
 * Deferred lookup used by LearnPresenter: invoking it fetches the AppPreferences binding from the
 * component's Koin container, with no qualifier and the stored parameters function. LazyKt.lazy
 * wraps it so the lookup runs on first access and the result is reused.
 */
package app.learn;

import app.prefs.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

public final class LearnPresenterLazy extends Lambda implements Function0 {
   public final KoinComponent $koinComponent;
   public final Function0 $initializer;

   @Override
   public final Object invoke() {
      Koin koin = $koinComponent.getKoin();
      return koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, $initializer);
   }

   public LearnPresenterLazy(KoinComponent koinComponent, String name, Scope qualifier, Function0 parameters) {
      super(0);
      $koinComponent = koinComponent;
      $initializer = parameters;
   }
}
