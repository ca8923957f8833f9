/*
 * Shared click listener that ignores clicks; setting it on a view disables its taps.
 */
package app.challenges.adapter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

  public static final NoOpClickListener INSTANCE = new NoOpClickListener();

  @Override
  public final void onClick(View view) {}
}
