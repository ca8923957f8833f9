package app.jobdetail.listeners;

import android.view.View;
import android.widget.ProgressBar;

import app.jobdetail.view.JobDetailTracker;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;
import kotlin.text.StringsKt;

public final class CallHrLinkClickListener implements View.OnClickListener {
    public final String link;
    public final JobDetailActivity activity;

    public CallHrLinkClickListener(String link, JobDetailActivity activity) {
        this.link = link;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (link != null && link.length() != 0) {
            activity.showCityError(link);
        } else if (StringsKt.startsWith(activity.weblink, "http://", false) || StringsKt.startsWith(activity.weblink, "https://", false)) {
            ((ProgressBar) activity._$_findCachedViewById(R.id.progressBar)).setVisibility(View.VISIBLE);
            JobDetailTracker tracker = activity.getJobDetailTracker();
            if (tracker != null) {
                // jobId is parsed here, so a non-numeric id throws NumberFormatException after the
                // progress bar has already been made visible.
                tracker.trackCityClick(activity.userId, Integer.parseInt(activity.jobId), activity.weblink, activity.userMobile);
            }
        }
        // Only the event name depends on isReviewedByF35; the dialog type is the same in both
        // branches.
        if (activity.isReviewedByF35) {
            activity.showCallDialog("callhr_with_link", "APPLYJOBCLICKEDF35");
        } else {
            activity.showCallDialog("callhr_with_link", "APPLYJOBCLICKED");
        }
    }
}
