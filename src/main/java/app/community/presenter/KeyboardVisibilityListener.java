/*
 * Watches global layout changes on the comment screen to detect the soft keyboard. When it
 * appears, the list is scrolled to the bottom, focus moves to the comment input and the shared
 * keyboard timer is cancelled.
 */
package app.community.presenter;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommentActivity;

/** Reacts when the keyboard becomes visible */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

  private final CommentActivity activity;
  private final CommentActivity.CommentKeyboardTimer timer;

  public KeyboardVisibilityListener(CommentActivity activity, CommentActivity.CommentKeyboardTimer timer) {
      this.activity = activity;
      this.timer = timer;
  }

  @Override
  public void onGlobalLayout() {
      CommentActivity commentActivity = activity;
      CommentActivity.CommentKeyboardTimer timer = this.timer;

      Rect r = new Rect();
      ((ConstraintLayout) commentActivity._$_findCachedViewById(R.id.comment_main_layout))
              .getWindowVisibleDisplayFrame(r);

      int height = ((ConstraintLayout) commentActivity._$_findCachedViewById(R.id.comment_main_layout))
              .getRootView()
              .getHeight();

      // diff is the part of the root view below the visible frame; if it exceeds 15% of the root
      // height, the keyboard is treated as open. For example, height 2000 with r.bottom 1200 gives
      // 800 > 300, while r.bottom 1900 gives 100 and nothing happens.
      int diff = height - r.bottom;

      if (diff > height * 0.15) {
          // Keyboard is visible
          commentActivity.scrollToBottom();

          ((EditText) commentActivity._$_findCachedViewById(R.id.comment_input)).requestFocus();

          // Stop timer
          timer.cancel();
      }
  }
}
