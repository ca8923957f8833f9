/*
 * Swaps the comment screen from its text layout to its input layout on a tap, then notifies the
 * activity through onLinkClicked with the argument "1".
 */
package app.community.presenter;

import android.view.View;
import android.widget.LinearLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommentActivity;

/** Toggle comment input layout */
public final class CommentInputToggleListener implements View.OnClickListener {

  private final CommentActivity activity;

    public CommentInputToggleListener(CommentActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        ((LinearLayout) activity._$_findCachedViewById(R.id.comment_input_text_layout)).setVisibility(View.GONE);
        ((LinearLayout) activity._$_findCachedViewById(R.id.comment_input_layout)).setVisibility(View.VISIBLE);
        // Runs only after both visibility changes have been applied.
        activity.onLinkClicked("1");
    }
}
