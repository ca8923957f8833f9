/*
 * Handles the BeldeTor screen's back button. A user whose course is completed is sent home, unless
 * the activity has a task header; everyone else gets the normal back behaviour. An analytics event
 * is logged either way.
 */
package app.beldetor;

import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.beldetor.BeldeTorActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class BeldeTorBackListener implements View.OnClickListener {
    public final BeldeTorActivity activity;

    @Override
    public final void onClick(View it) {
        BeldeTorActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        UserResponse userData = activity.getPrefsUtil().getUserData();
        boolean isCompleted = userData == null ? false : userData.getCourseCompleted();
        // A null user counts as not completed. When hasTaskHeader is true on the activity, even a
        // completed user takes the plain back path.
        if (isCompleted && !activity.hasTaskHeader) {
            DeeplinkNudgeManager.INSTANCE.openHomeWithValues(activity, new HashMap<>());
            // The fade transition is set right after home is started and before finish, so it
            // replaces the default transition for this switch.
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            activity.finish();
        } else {
            activity.onBackPressed();
        }
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "PATH_TO_SUCCESS_BACK_BUTTON_CLICKED", new HashMap<>());
    }

    public BeldeTorBackListener(BeldeTorActivity activity) {
        this.activity = activity;
    }
}
