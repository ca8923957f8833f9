package app.learn;

import app.prefs.AppPreferences;

/**
 * Resolves AppPreferences from the component's Koin container on invoke. name and qualifier are
 * accepted but not stored.
 */
public final class LearnPresenterLazy extends n.q.c.l_2 implements n.q.b.a_2 {
   public final e.a.e.a_2 $koinComponent;
   public final n.q.b.a_2 $initializer;

   @Override
   public final Object invoke() {
      e.a.a.c koin = $koinComponent.getKoin();
      n.q.b.a_2 parameters = $initializer;
      return koin.a.c(new e.a.a.a.g_2("", n.q.c.u_2.a(AppPreferences.class), null, parameters));
   }

   public LearnPresenterLazy(e.a.e.a_2 koinComponent, String name, e.a.a.h.a_2 qualifier, n.q.b.a_2 parameters) {
      super(0);
      $koinComponent = koinComponent;
      $initializer = parameters;
   }
}
