/*
 * Switches the post form to its question tab by hiding the discussion card and underline and
 * showing the question card and underline.
 */
package app.community.presenter;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.StartPostActivity;

public final class QuestionTabClickListener implements View.OnClickListener {
    public final StartPostActivity activity;

    public QuestionTabClickListener(StartPostActivity startPostActivity) {
        this.activity = startPostActivity;
    }

    @Override
    public final void onClick(View view) {
        ((CardView) this.activity._$_findCachedViewById(R.id.discuss_layout)).setVisibility(View.GONE);
        ((CardView) this.activity._$_findCachedViewById(R.id.question_layout)).setVisibility(View.VISIBLE);
        // Each underline is toggled together with its card, so the tab marker always matches the
        // visible form.
        this.activity._$_findCachedViewById(R.id.discuss_underline).setVisibility(View.GONE);
        this.activity._$_findCachedViewById(R.id.question_underline).setVisibility(View.VISIBLE);
    }
}
