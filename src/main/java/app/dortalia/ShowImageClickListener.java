/*
 * Click handler that makes the assessment image panel visible. HideImageClickListener and the
 * question and answer handlers set the same ll_assessment_img panel back to GONE.
 */
package app.dortalia;

import android.view.View;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.dortalia.DortaLiaActivity;

public final class ShowImageClickListener implements View.OnClickListener
{
    public final DortaLiaActivity activity;

    public ShowImageClickListener(final DortaLiaActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        final RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.ll_assessment_img);
        layout.setVisibility(View.VISIBLE);
    }
}
