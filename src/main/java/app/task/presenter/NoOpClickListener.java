/*
 * A click listener that ignores every click, shared through one static INSTANCE because it holds
 * no state.
 */
package app.task.presenter;

import android.view.View;

public final class NoOpClickListener
  implements View.OnClickListener
{
  public static final NoOpClickListener INSTANCE = new NoOpClickListener();
  
  @Override
  public final void onClick(View paramView) {}
}
