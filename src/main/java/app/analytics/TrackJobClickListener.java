/*
 * Bottom navigation handler for the jobs tab. Each tap first marks job onboarding as completed in
 * preferences, even when the tab is already selected. Then, unless tabIndex is 4, it opens
 * TrackJobActivity for users whose course equals "track" ignoring case and JobActivity for
 * everyone else, with a fade transition.
 */
package app.analytics;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.job.JobActivity;
import com.belmetor.beltalix.job.track_job.TrackJobActivity;

import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final /* synthetic */ class TrackJobClickListener implements View.OnClickListener {
    public final /* synthetic */ BottomNavController f$0;

    public /* synthetic */ TrackJobClickListener(BottomNavController bottomNavController) {
        this.f$0 = bottomNavController;
    }

    public final void onClick(View view) {
        BottomNavController bottomNavController = this.f$0;
        Intrinsics.checkNotNullParameter(bottomNavController, "this$0");
        if (!bottomNavController.getViewModel().isJobOnboardingCompleted()) {
            AppPreferences viewModel = bottomNavController.getViewModel();
            // Written only while the flag is unset, so it changes from false to true once and is
            // not rewritten on later taps.
            viewModel.putValue(viewModel.prefs, "is_job_onboarding_completed", true);
        }
        if (bottomNavController.tabIndex != 4) {
            String course;
            UserResponse userData = bottomNavController.getViewModel().getUserData();
            if (userData == null || (course = userData.getCourse()) == null) {
                // A missing user or course becomes "", which selects JobActivity.
                course = "";
            }
            // For example, course "Track" picks TrackJobActivity, while "journey" or "" pick
            // JobActivity.
            Intent intent = StringsKt.equals(course, "track", true) && !StringsKt.equals(course, "journey", true) ? new Intent(bottomNavController.hostActivity, TrackJobActivity.class) : new Intent(bottomNavController.hostActivity, JobActivity.class);
            bottomNavController.hostActivity.startActivity(intent);
            bottomNavController.hostActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
