/*
 * Submits the chosen feedback rating from the rating panel. The done button's alpha decides the
 * outcome: exactly 0.3 shows a "Please select a feedback" toast and leaves the panel open, and any
 * other alpha commits the rating.
 */
package app.subjective;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.subjective.SubjectiveActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitRatingListener implements View.OnClickListener {
    public final SubjectiveActivity activity;

    public SubmitRatingListener(SubjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SubjectiveActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        boolean disabled = false;
        TextView doneButton = (TextView)activity.findViewById(R.id.rating_layout).findViewById(R.id.done);
        // A dimmed done button means no feedback was picked yet
        if (doneButton.getAlpha() == 0.3F) {
            disabled = true;
        }

        if (disabled) {
            Toast.makeText(activity, "Please select a feedback", Toast.LENGTH_SHORT).show();
        } else {
            // On success the panel is hidden, and the activity's review text is logged as the
            // "rating" property. The next icon is then shown, and the next and back buttons are
            // rebound to MoveToNextClickListener and BackClickListener, so the following next tap
            // advances instead of prompting.
            activity.findViewById(R.id.rating_layout).setVisibility(View.GONE);
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("rating", activity.getReviewText());
            DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "SUBJECTIVE_FEEDBACK_RATING_SUBMITTED", properties);
            activity.showNextIcon();
            ((ImageView)activity.findViewById(R.id.next_basic)).setOnClickListener(new MoveToNextClickListener(activity));
            ((ImageView)activity.findViewById(R.id.back_link)).setOnClickListener(new BackClickListener(activity));
        }

    }
}
