/*
 * Close handler for the track sticker card on the courses screen. It hides the card and clears the
 * stored sticker with setTrackSticker(null). It then logs TRACK_STICKER_CLOSE_BTN with the
 * activity's simple class name and the sticker course id from the same prefs.
 */
package app.courses;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courses.CoursesActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class TrackStickerCloseListener implements View.OnClickListener {

    public final CoursesActivity courseActivity;

    public TrackStickerCloseListener(CoursesActivity courseActivity) {
        this.courseActivity = courseActivity;
    }

    @Override
    public final void onClick(View view) {

        Intrinsics.checkNotNullParameter(this.courseActivity, "this$0");
        ((CardView)this.courseActivity._$_findCachedViewById(R.id.course_card_track_sticker_layout)).setVisibility(View.GONE);
        // The sticker is cleared before the course id is read for the event below.
        this.courseActivity.getPrefsUtil().setTrackSticker(null);
        HashMap eventProperties = new HashMap();
        // getSimpleName on the Kotlin class gives the bare name, here "CoursesActivity".
        eventProperties.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CoursesActivity.class).getSimpleName());
        // Read from prefs at this point, after the clear above; the value may be null.
        eventProperties.put("COURSE_ID", this.courseActivity.getPrefsUtil().getStickerCourseId());
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.courseActivity, "TRACK_STICKER_CLOSE_BTN", eventProperties);

    }

}
