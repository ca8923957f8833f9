/*
 * Shows or hides the contact search box on the invite screen as the contact list scrolls. A shared
 * boolean, held in a Kotlin Ref so the creator and this listener share one value, arms the next
 * animation: a slow scroll sets it, and each hide or show clears it. As a result one fast fling
 * starts at most one animation until the list moves slowly again.
 */
package app.halloffame.quizinvite;

import android.util.Log;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ViewAnimations;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.halloffame.hofFriend.quizinvite.QuizInviteActivity;

import kotlin.jvm.internal.Ref;

public final class QuizScrollListener extends RecyclerView.OnScrollListener {
    public final QuizInviteActivity activity;
    /**
     * Shared flag; true means the next fast scroll may animate the search box.
     */
    public final Ref.BooleanRef scrollState;

    public QuizScrollListener(Ref.BooleanRef scrollState, QuizInviteActivity activity) {
        this.scrollState = scrollState;
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        Log.e(QuizInviteActivity.class.getSimpleName(), "scroll dy: " + dy);
        // Re-arming takes a dy of 1 to 3 downward, or -1 to -3 upward. Values of 4, 5 and -4
        // to -5 neither re-arm nor trigger.
        if ((1 <= dy && dy < 4) || (-3 <= dy && dy <= -1)) {
            this.scrollState.element = true;
        }
        // A fast scroll down hides the search box, a fast scroll up shows it again
        if (dy > 0) {
            // For example, dy 12 with the box visible and the flag set hides the box and clears
            // the flag; a later dy of 2 arms it again.
            if (dy > 5) {
                EditText searchView = (EditText) this.activity.findCachedViewById(R.id.quiz_edittxt_search_contact);
                // Visibility 0 is View.VISIBLE, so only a box that is shown gets hidden.
                if (searchView.getVisibility() == 0) {
                    if (this.scrollState.element) {
                        this.scrollState.element = false;
                        ViewAnimations sourceHelper = this.activity.sourceHelper;
                        EditText editText = (EditText) this.activity.findCachedViewById(R.id.quiz_edittxt_search_contact);
                        sourceHelper.viewGoneAnimator(editText);
                    }
                }
            }
        } else if (dy < -5) {
            EditText searchView = (EditText) this.activity.findCachedViewById(R.id.quiz_edittxt_search_contact);
            // Any state other than VISIBLE counts as hidden here and can be shown again.
            if (searchView.getVisibility() != 0) {
                if (this.scrollState.element) {
                    this.scrollState.element = false;
                    ViewAnimations sourceHelper = this.activity.sourceHelper;
                    EditText editText = (EditText) this.activity.findCachedViewById(R.id.quiz_edittxt_search_contact);
                    sourceHelper.viewVisibleAnimator(editText);
                }
            }
        }
    }
}
