/*
 * Click handler that starts a timed assessment. The presenter starts the timer and the activity is
 * flagged as timed. The close card is wired to TimedCloseClickListener, the intro panel is hidden
 * and the timer text is shown.
 */
package app.dortalia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.dortalia.DortaLiaActivity;

public final class StartTimedAssessmentClickListener implements View.OnClickListener
{
    public final DortaLiaActivity activity;

    public StartTimedAssessmentClickListener(final DortaLiaActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        activity.getPresenter().setAssessmentTimer();
        // The close card gets its timed handler only in this method, so before this tap it keeps
        // whatever listener it had.
        activity.setTimedAssessment(true);
        ((CardView) activity.findViewById(R.id.close_card)).setOnClickListener(new TimedCloseClickListener(activity));
        ((LinearLayout) activity.findViewById(R.id.ll_timed_assessment)).setVisibility(View.GONE);
        ((TextView) activity.findViewById(R.id.tv_timer)).setVisibility(View.VISIBLE);
    }
}
