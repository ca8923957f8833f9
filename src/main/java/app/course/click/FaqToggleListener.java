/*
 * Expands or collapses one FAQ entry when its question is tapped, choosing by whether the answer
 * is on screen. Expanding shows the answer, slides it down, turns the icon to -90 degrees and sets
 * the question in bold black. Collapsing slides the answer up, turns the icon to 90 degrees and
 * hands the answer and question views to a listener on that animation.
 */
package app.course.click;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

public final class FaqToggleListener implements View.OnClickListener {
    public final JourneyCourseDetailActivity activity;
    public final TextView answerView;
    public final ImageView iconView;
    public final TextView questionView;

    public FaqToggleListener(JourneyCourseDetailActivity activity, TextView answerView, ImageView iconView, TextView questionView) {
        this.activity = activity;
        this.answerView = answerView;
        this.iconView = iconView;
        this.questionView = questionView;
    }

    @Override
    public final void onClick(View view) {
        int backgroundColor = ContextCompat.getColor(this.activity, R.color.background);
        int whiteColor = ContextCompat.getColor(this.activity, R.color.white);
        // isShown() is false if any ancestor is hidden, so an answer inside a hidden parent takes
        // the expand branch.
        if (this.answerView.isShown()) {
            final Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.slide_to_top);
            this.answerView.startAnimation(animation);
            this.iconView.animate().rotation(90.0f).start();
            if (animation != null) {
                animation.setAnimationListener(new InactiveTabFadeListener(this.answerView, this.questionView));
            }
        } else {
            // The answer is made visible before the animation starts, or the slide would run on a
            // view that is not drawn.
            this.answerView.setVisibility(View.VISIBLE);
            this.answerView.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.slide_from_top));
            this.iconView.animate().rotation(-90.0f).start();
            this.questionView.setTextColor(Color.BLACK);
            this.questionView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
}
