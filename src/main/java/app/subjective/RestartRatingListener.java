/*
 * Clears the current answer through the presenter, then rebinds the next button to
 * UploadRequiredListener. Until another listener replaces it, a tap on next only vibrates and
 * shows the upload toast instead of advancing.
 */
package app.subjective;

import android.view.View;
import android.widget.ImageView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.subjective.SubjectiveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RestartRatingListener implements View.OnClickListener {
    public final SubjectiveActivity activity;

    public RestartRatingListener(SubjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SubjectiveActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getPresenter().removeAnswer();
        ((ImageView)activity.findViewById(R.id.next_basic)).setOnClickListener(new UploadRequiredListener(activity));
    }
}
