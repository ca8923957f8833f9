/*
 * When its animation finishes, this listener removes one text view from the layout and resets a
 * second label's style. It uses the detail activity as the Context to resolve a color resource.
 * Start and repeat events do nothing, so the reset runs when the fade completes, not when it
 * begins.
 */
package app.course.click;

import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

public final class ActiveTabFadeListener implements Animation.AnimationListener {
    /**
     * Both views and the activity are fixed at construction and stay referenced for as long as the
     * animation holds this listener.
     */
    public final TextView hiddenView;
    public final TextView labelView;
    public final JourneyCourseDetailActivity activity;

    public ActiveTabFadeListener(TextView hiddenView, TextView labelView, JourneyCourseDetailActivity activity) {
        this.hiddenView = hiddenView;
        this.labelView = labelView;
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE also takes the view out of the layout. The label then goes back to
        // normal weight and the ink3 color.
        this.hiddenView.setVisibility(View.GONE);
        this.labelView.setTypeface(Typeface.DEFAULT);
        // The color is resolved through the activity, so the activity must still have usable
        // resources when the animation ends.
        this.labelView.setTextColor(ContextCompat.getColor(activity, R.color.ink3));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
