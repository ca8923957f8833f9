/*
 * Sets the presenter's online-interview value from the checkbox on each click: "true" when
 * checked, an empty string otherwise. This value is kept apart from the interview-type string that
 * the other interview boxes edit.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.CheckBox;

import com.belmetor.beltalix.R;

public final class OnlineInterviewClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    public OnlineInterviewClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onClick(View view) {
        JobListFragment fragment = this.fragment;
        CheckBox box = (CheckBox) fragment.findViewCached(R.id.onlineinterview);
        String value = box.isChecked() ? "true" : "";
        fragment.getPresenter().setOnlineInterview(value);
    }
}
