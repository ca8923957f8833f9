/*
 * Steps through a series of designation questions, one step per start of an animation. A shared
 * IntRef holds the current step. Values 1 through 7 each put a yes/no question about one work
 * field into the text view. Any other value hides the question layout, shows the result layout and
 * hides the activity's uploaDesignationDialog. The step is read here but never changed, so its
 * holder must advance it between animation runs. The end and repeat callbacks do nothing.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

public final class DesignationAnimationListener implements Animation.AnimationListener {
    /**
     * Shared mutable step; its value is read each time an animation starts, so the owner's changes
     * between runs choose the next question.
     */
    public final Ref.IntRef designationState;
    public final TextView designationText;
    public final ConstraintLayout questionLayout;
    public final ConstraintLayout resultLayout;
    public final CommunityPostActivity activity;

    @Override
    public void onAnimationStart(Animation animation) {
        HashMap eventAndOptionProperties = new HashMap();
        eventAndOptionProperties.put("ACTIVITY", Reflection.getOrCreateKotlinClass(DesignationAnimationListener.class).getSimpleName());
        // Example: element 3 shows the HR question, while 0 or 8 falls through to the closing
        // branch below.
        int i = this.designationState.element;
        if (i == 1) {
            TextView textView = this.designationText;
            if (textView != null) {
                textView.setText("Are you working in the field of Analytics?");
            }
        } else if (i == 2) {
            TextView textView2 = this.designationText;
            if (textView2 != null) {
                textView2.setText("Are you working in the field of Operations?");
            }
        } else if (i == 3) {
            TextView textView3 = this.designationText;
            if (textView3 != null) {
                textView3.setText("Are you working in the field of HR?");
            }
        } else if (i == 4) {
            TextView textView4 = this.designationText;
            if (textView4 != null) {
                textView4.setText("Are you working in the field of Finance?");
            }
        } else if (i == 5) {
            TextView textView5 = this.designationText;
            if (textView5 != null) {
                textView5.setText("Are you working in the field of Marketing?");
            }
        } else if (i == 6) {
            TextView textView6 = this.designationText;
            if (textView6 != null) {
                textView6.setText("Are you working in the field of Sales?");
            }
        } else if (i == 7) {
            TextView textView7 = this.designationText;
            if (textView7 != null) {
                textView7.setText("Are you working in the field of Customer Support?");
            }
        } else {
            // Reached for any value outside 1 to 7, including 0 and negatives, and ends the
            // sequence.
            ConstraintLayout constraintLayout = this.questionLayout;
            if (constraintLayout != null) {
                constraintLayout.setVisibility(View.GONE);
            }
            ConstraintLayout constraintLayout2 = this.resultLayout;
            if (constraintLayout2 != null) {
                constraintLayout2.setVisibility(View.VISIBLE);
            }
            // Used without a null check, so the activity must have created this dialog before the
            // sequence reaches this branch.
            Dialog dialog = this.activity.uploaDesignationDialog;
            // hide makes the dialog invisible without dismissing it, so the same Dialog object can
            // be shown again later.
            dialog.hide();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    public DesignationAnimationListener(Ref.IntRef designationState, TextView designationText, ConstraintLayout questionLayout, ConstraintLayout resultLayout, CommunityPostActivity communityPostActivity) {
        this.designationState = designationState;
        this.designationText = designationText;
        this.questionLayout = questionLayout;
        this.resultLayout = resultLayout;
        this.activity = communityPostActivity;
    }
}
