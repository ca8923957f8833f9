/*
 * Handles the apply-by-link tap on the job screen. A non-empty applyLink goes straight to
 * showCityError. Otherwise a job with more than one city opens the city picker and hands the
 * shared url array to CitySubmitClickListener. A single-city job tracks the url at
 * pendingActionCount when it is a web address. Whatever path runs, a call dialog follows, chosen
 * by isReviewedByF35.
 */
package app.jobdetail.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import app.jobdetail.view.JobDetailTracker;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ApplyLinkClickListener implements View.OnClickListener {
    public final String applyLink;
    public final JobDetailActivity activity;
    /**
     * Indexed by activity.pendingActionCount, both here and in the CitySubmitClickListener this
     * listener installs.
     */
    public final String[] url;

    public ApplyLinkClickListener(String applyLink, JobDetailActivity activity, String[] url) {
        this.applyLink = applyLink;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        if (applyLink != null && applyLink.length() != 0) {
            activity.showCityError(applyLink);
        } else {
            List<String> cityList = activity.cityList;
            Integer cityCount;
            if (cityList != null) {
                cityCount = cityList.size();
            } else {
                cityCount = 0;
            }
            // A null city list (a job with no location_tag) counts as no cities.
            Intrinsics.checkNotNull(cityCount);
            if (cityCount.intValue() > 1) {
                // Several cities: the link is chosen after the user picks a city
                Dialog dialog = activity.citySelectDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("citySelectDialog");
                    // Unreachable, because the Intrinsics call above throws
                    // UninitializedPropertyAccessException when the dialog was never set.
                    throw null;
                }
                dialog.show();
                Dialog cityDialog = activity.citySelectDialog;
                if (cityDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("citySelectDialog");
                    throw null;
                }
                ((CardView) cityDialog.findViewById(R.id.submitCity)).setOnClickListener(new CitySubmitClickListener(activity, url));
            } else if (StringsKt.startsWith(url[activity.pendingActionCount], "http://", false) || StringsKt.startsWith(url[activity.pendingActionCount], "https://", false)) {
                ((ProgressBar) activity._$_findCachedViewById(R.id.progressBar)).setVisibility(View.VISIBLE);
                JobDetailTracker tracker = activity.getJobDetailTracker();
                if (tracker != null) {
                    // jobId must be a decimal integer string, or parseInt throws
                    // NumberFormatException before tracking.
                    tracker.trackCityClick(activity.userId, Integer.parseInt(activity.jobId), url[activity.pendingActionCount], activity.userMobile);
                }
            }
        }
        // Runs after every branch above, including right after the city picker opens.
        if (activity.isReviewedByF35) {
            activity.showCallDialog("emailhr", "APPLYJOBCLICKEDF35");
        } else {
            activity.showCallDialog("weblink", "APPLYJOBCLICKED");
        }
    }
}
