/*
 * Click handler that closes the TrackCoursesByTag screen by finishing its activity.
 */
package app.courses;

import android.view.View;

import com.belmetor.beltalix.courses.TrackCoursesByTag;

import kotlin.jvm.internal.Intrinsics;

public final class TrackFinishClickListener implements View.OnClickListener {

    public final TrackCoursesByTag trackActivity;

    public TrackFinishClickListener(TrackCoursesByTag trackActivity) {
        this.trackActivity = trackActivity;
    }

    @Override
    public final void onClick(View it) {

        Intrinsics.checkNotNullParameter(this.trackActivity, "this$0");
        // finish ends this activity, and the user sees whatever activity lies beneath it in the
        // task.
        this.trackActivity.finish();

    }

}
