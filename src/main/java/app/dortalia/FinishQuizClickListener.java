/*
 * Click handler that passes a finish-quiz tap straight to the activity's startPayment, with no
 * vibration, analytics or view changes of its own.
 */
package app.dortalia;

import android.view.View;

import com.belmetor.beltalix.dortalia.DortaLiaActivity;

public final class FinishQuizClickListener implements View.OnClickListener
{
    public final DortaLiaActivity activity;

    public FinishQuizClickListener(final DortaLiaActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        activity.startPayment();
    }
}
