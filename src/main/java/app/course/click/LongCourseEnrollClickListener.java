/*
 * Decides what the enroll button does on LongCourseDetailActivity from the course name, course id
 * and stored mobile number. A name equal to the id opens the task screen and closes this one. Any
 * other non-empty name without "Journey" or "PaidCourse" shows an already-enrolled alert. Every
 * remaining case opens interview scheduling, picking variant A or B from the last digit of the
 * mobile number, and the journey source preference is updated first on every path.
 */
package app.course.click;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import app.ui.dialog.AlertDialogHelper;
import app.view.helpers.ViewHelpersKt;
import com.belmetor.beltalix.courseDetail.LongCourseDetailActivity;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.interviewSchedule.InterviewScheduleActivity;
import com.belmetor.beltalix.task.TaskActivity;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.CharsKt;

/**
 * Enroll click on LongCourseDetailActivity: opens the course tasks, warns about
 * an existing enrollment, or starts interview scheduling (A/B variant by mobile number).
 */
public final class LongCourseEnrollClickListener implements View.OnClickListener {
    public final LongCourseDetailActivity activity;

    public LongCourseEnrollClickListener(LongCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LongCourseDetailActivity ctx = activity;

        // The check is case-sensitive, so a source containing "Banner" is kept and any other
        // source is overwritten.
        if (!StringsKt.contains(ctx.getPrefsUtil().getLongJourneySource(), "Banner", false)) {
            ctx.getPrefsUtil().setLongJourneySource("Organic Course Enroll");
        }

        // areEqual tolerates nulls, so a null name and a null id also count as equal and open the
        // task screen.
        if (Intrinsics.areEqual(ctx.courseName, ctx.courseId)) {
            Intent taskIntent =
                    new Intent(ctx, TaskActivity.class);
            taskIntent.putExtra("course", ctx.courseId);
            ctx.startActivity(taskIntent);
            ctx.finish();
        } else {

            if (!Intrinsics.areEqual(ctx.courseName, "")
                    && !StringsKt.contains(ctx.courseName, "Journey", false)
                    && !StringsKt.contains(ctx.courseName, "PaidCourse", false)) {

                // Show course already enrolled dialog
                AlertDialogHelper alert = new AlertDialogHelper();
                ctx.getPackageManager();
                alert.showAlertDialog(ctx, "You are already enrolled in one of our Courses. \nTo get instant help please message us.");

            } else {

                AuthTokenResponse response = ctx.getPrefsUtil().getAuthTokenResponse();
                // A missing token or missing mobile falls back to the empty string, which the
                // parity step treats as odd.
                final String slipValue = (response != null
                        && response.getMobile() != null)
                        ? response.getMobile()
                        : "";

                ctx.placeholder = slipValue;

                // A mobile ending in 7 gives 7, which is odd, so variant A; one ending in 4 gives
                // 4, even, so variant B; an empty value gives 1, so variant A. digitToInt throws
                // IllegalArgumentException when the last character is not a decimal digit.
                long l = ctx.placeholder.isEmpty() ? 1 : CharsKt.digitToInt(StringsKt.last(ctx.placeholder));

                // Variant B also needs a non-empty courseKey; when it is null or empty, an even
                // number falls through to variant A.
                if (l % 2 == 0 && !Intrinsics.areEqual(ctx.courseKey, "") && ctx.courseKey != null) {
                    HashMap<String, Object> map = ViewHelpersKt.singleEntryMap("STATUS", "Course Variant B Enrolled");
                    map.put("COURSE", ctx.courseKey);
                    map.put("USERID", ctx.userId);
                    DeeplinkNudgeManager.INSTANCE.trackEvent(ctx, "COURSE_AB_ENROLLED", map);
                    String courseKey = ctx.courseKey;
                    Intent scheduleIntent = new Intent(ctx, InterviewScheduleActivity.class);
                    scheduleIntent.putExtra("courseid", courseKey);
                    ctx.startActivity(scheduleIntent);
                } else {
                    // Variant A tracks only when courseKey is non-empty, and both the tracked
                    // COURSE value and the schedule extra come from courseId.
                    if (ctx.courseKey != null && !Intrinsics.areEqual(ctx.courseKey, "")) {
                        HashMap<String, Object> map = ViewHelpersKt.singleEntryMap("STATUS", "Course Variant A Enrolled");
                        map.put("COURSE", ctx.courseId);
                        map.put("USERID", ctx.userId);
                        DeeplinkNudgeManager.INSTANCE.trackEvent(ctx, "COURSE_AB_ENROLLED", map);
                    }
                    String courseId = ctx.courseId;
                    Intent scheduleIntent = new Intent(ctx, InterviewScheduleActivity.class);
                    scheduleIntent.putExtra("courseid", courseId);
                    ctx.startActivity(scheduleIntent);
                }

            }
        }
    }
}
