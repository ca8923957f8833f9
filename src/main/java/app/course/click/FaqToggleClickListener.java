/*
 * Toggles an FAQ entry between expanded and collapsed, and the only state it uses is whether the
 * answer view is currently shown. Each click runs three animations together: the answer slides,
 * the arrow icon rotates, and the question card's color blends over 300 ms. Colors and animation
 * resources come from the presenter's appContext, so the presenter must hold a usable context when
 * the click arrives.
 */
package app.course.click;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.belmetor.beltalix.R;

/**
 * Expands or collapses an FAQ item with slide, rotation and color animations.
 */
public final class FaqToggleClickListener implements View.OnClickListener {
    public final CourseSharePresenter adapter;
    public final TextView answerView;
    public final ImageView icon;
    public final TextView questionView;
    public final CardView questionCard;

    public FaqToggleClickListener(
            CourseSharePresenter adapter,
            TextView answerView,
            ImageView icon,
            TextView questionView,
            CardView questionCard
    ) {
        this.adapter = adapter;
        this.answerView = answerView;
        this.icon = icon;
        this.questionView = questionView;
        this.questionCard = questionCard;
    }

    @Override
    public void onClick(View view) {
        int colorFrom = ContextCompat.getColor(adapter.appContext, R.color.background);
        int colorTo = ContextCompat.getColor(adapter.appContext, R.color.white);

        // isShown is true only when the answer and all its ancestors are visible, so a hidden
        // parent sends every click into the expand branch.
        if (answerView.isShown()) {
            // Collapse animation
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
            // Collapse blends the card from the background color to white, channel by channel
            // through ArgbEvaluator; expand below runs the same 300 ms blend in reverse.
            colorAnimation.setDuration(300);
            colorAnimation.addUpdateListener(new CardColorUpdater(questionCard));
            colorAnimation.start();

            Animation slideUp = AnimationUtils.loadAnimation(adapter.appContext, R.anim.slide_to_top);
            answerView.startAnimation(slideUp);

            // Rotation targets are absolute, so clicks alternate the icon between 90 and -90
            // degrees rather than adding up.
            icon.animate()
                    .rotation(90.0F)
                    .start();

            // The listener is attached after the slide-up has started and receives both text
            // views, so its effects follow that animation's events; this branch does not change
            // the answer's visibility itself.
            slideUp.setAnimationListener(new InactiveTabFadeListener(answerView, questionView));
        } else {
            // Expand animation
            answerView.setVisibility(View.VISIBLE);
            // Visibility is set before the slide-down starts, so the animation is drawn and the
            // next click sees isShown true and collapses.
            Animation slideDown = AnimationUtils.loadAnimation(adapter.appContext, R.anim.slide_from_top);
            answerView.startAnimation(slideDown);

            icon.animate()
                    .rotation(-90.0F)
                    .start();

            // Bold black text marks the question as open while its answer is expanded.
            questionView.setTextColor(Color.BLACK);
            questionView.setTypeface(Typeface.DEFAULT_BOLD);

            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorTo, colorFrom);
            colorAnimation.setDuration(300);
            colorAnimation.addUpdateListener(new CardBackgroundUpdater(questionCard));
            colorAnimation.start();
        }
    }
}
