/*
 * Handles the "get now" sticker tap. When a course id is stored in preferences it opens that
 * course's detail screen. In every case it then logs a TRACK_STICKER_GET_NOW event with the
 * activity name and the course id.
 */
package app.community.presenter;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;

public final class GetNowStickerClickListener implements View.OnClickListener {
    public final CommunityPostActivity stickerActivity;

    public GetNowStickerClickListener(CommunityPostActivity stickerActivity) {
        this.stickerActivity = stickerActivity;
    }

    @Override
    public final void onClick(View p0) {
        String courseId = stickerActivity.getPrefsUtil().getCourseId();

        // With no stored course id nothing is opened, but the event below is still logged with a
        // null COURSE_ID.
        if (courseId != null) {
            DeeplinkNudgeManager.INSTANCE.openCourseDetail(courseId, stickerActivity);
        }
        HashMap<String, Object> eventToLog = new HashMap<>();
        eventToLog.put(
                "ACTIVITY",
                CommunityPostActivity.class.getSimpleName()
        );
        eventToLog.put("COURSE_ID", stickerActivity.getPrefsUtil().getCourseId());
        DeeplinkNudgeManager.INSTANCE.trackEvent(
                stickerActivity,
                "TRACK_STICKER_GET_NOW",
                eventToLog
        );
    }
}
