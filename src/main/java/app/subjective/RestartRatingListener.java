package app.subjective;

import android.view.View;
import android.widget.ImageView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.subjective.SubjectiveActivity;

import n.q.c.k_2;

/**
 * Removes the current answer, then rewires the next arrow so a click shows the upload prompt.
 */
public final class RestartRatingListener implements View.OnClickListener {
    public final SubjectiveActivity activity;

    public RestartRatingListener(SubjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SubjectiveActivity activity = this.activity;
        int code = SubjectiveActivity.defaultCode;
        k_2.g(activity, "this$0");
        activity.getPresenter().removeAnswer();
        ((ImageView)activity._$_findCachedViewById(R.id.next_basic)).setOnClickListener(new UploadRequiredListener(activity));
    }
}
