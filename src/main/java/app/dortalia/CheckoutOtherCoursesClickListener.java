/*
 * Click handler that gives a short 30 ms vibration and then shows a brief "Checkout other courses"
 * toast. It changes no screen, quiz or navigation state.
 */
package app.dortalia;

import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.dortalia.DortaLiaActivity;

public final class CheckoutOtherCoursesClickListener implements View.OnClickListener
{
    public final DortaLiaActivity activity;

    public CheckoutOtherCoursesClickListener(final DortaLiaActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        final Vibrator vibrator = activity.vibrator;
        // The vibrator field may be null, so the haptic tap is skipped in that case instead of
        // failing.
        if (vibrator != null)
        {
            vibrator.vibrate(30L);
        }
        Toast.makeText(activity, "Checkout other courses", Toast.LENGTH_SHORT).show();
    }
}
