/*
 * Switches the start-post screen to its discuss tab: the question card and its underline are
 * hidden, and the discuss card and its underline are shown.
 */
package app.community.presenter;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.StartPostActivity;

/** Click listener for discuss tab */
public final class DiscussTabClickListener implements View.OnClickListener {

  private final StartPostActivity activity;

  public DiscussTabClickListener(StartPostActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onClick(View v) {
      StartPostActivity startPostActivity = activity;

      ((CardView) startPostActivity._$_findCachedViewById(R.id.question_layout)).setVisibility(View.GONE);
      ((CardView) startPostActivity._$_findCachedViewById(R.id.discuss_layout)).setVisibility(View.VISIBLE);

      // The underlines are used as plain Views; the cards above must be CardViews or the cast
      // throws.
      startPostActivity._$_findCachedViewById(R.id.question_underline).setVisibility(View.GONE);
      startPostActivity._$_findCachedViewById(R.id.discuss_underline).setVisibility(View.VISIBLE);
  }
}
