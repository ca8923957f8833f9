/*
 * Stateless click listener that ignores every click, shared through one static instance.
 */
package app.challenges.adapter;

import android.view.View;

public final class NoOpClickListenerTwo implements View.OnClickListener {

  public static final NoOpClickListenerTwo INSTANCE = new NoOpClickListenerTwo();

  @Override
  public final void onClick(View view) {}
}
