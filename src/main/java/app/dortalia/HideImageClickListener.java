/*
 * Click handler that hides the assessment image panel by setting it to GONE.
 * ShowImageClickListener sets the same panel back to VISIBLE.
 */
package app.dortalia;

import android.view.View;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.dortalia.DortaLiaActivity;

public final class HideImageClickListener implements View.OnClickListener
{
    public final DortaLiaActivity activity;

    public HideImageClickListener(final DortaLiaActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        // The panel must exist in the current layout as a RelativeLayout, or the next line fails.
        final RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.ll_assessment_img);
        layout.setVisibility(View.GONE);
    }
}
