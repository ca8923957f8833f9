package app.dortalia;

import android.view.View;

import com.belmetor.beltalix.dortalia.DortaLiaActivity;

/**
 * The close card of a running timed assessment asks first; the popup's close then exits.
 */
public final class TimedCloseClickListener implements View.OnClickListener
{
    public final DortaLiaActivity activity;

    public TimedCloseClickListener(final DortaLiaActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        activity.initialiseClosePopup(false);
    }
}
