/*
 * Forwards a tap on the back arrow to the start-post activity's onBackPressed, adding no behaviour
 * of its own.
 */
package app.community.presenter;

import android.view.View;

import com.belmetor.beltalix.community.StartPostActivity;

/** Back arrow click handler */
public final class BackPressClickListener implements View.OnClickListener {

  private final StartPostActivity activity;

  public BackPressClickListener(StartPostActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onClick(View v) {
      ((StartPostActivity) activity).onBackPressed();
  }
}
