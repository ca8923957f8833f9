/*
 * Shared stateless listener that takes taps without doing anything; use INSTANCE rather than new
 * objects.
 */
package app.community.presenter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
   public static final NoOpClickListener INSTANCE = new NoOpClickListener();

   @Override
   public final void onClick(View view) {
      // Intentionally does nothing
   }
}
