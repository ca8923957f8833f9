/*
 * Decides what the course screen's prepare button does. An existing enrolment in this exact course
 * key opens TaskActivity for it and closes the screen. Otherwise, if ENABLE_MULTICOURSE is set,
 * NEED_JOB is not, sessionElapsed is under sevenDaysMillis and hasZeroCourses is false, it only
 * asks the course repository to refresh. Past that, an enrolment whose key contains neither
 * Journey nor PaidCourse shows an alert; every other case tracks JOURNEY_PREPARE_PRESSED and asks
 * the repository to show the title for the course key.
 */
package app.course.click;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import app.ui.callbacks2.CardActionCallbacks;
import app.ui.dialog.AlertDialogHelper;
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import com.belmetor.beltalix.data.model.AppliedJobListModel;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.NewCourse;
import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.task.TaskActivity;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import java.util.HashMap;

public final class JourneyPrepareClickListener implements View.OnClickListener {
    /**
     * Activity whose enrolment state, preferences, timers and course repository drive every branch
     * of the click handler.
     */
    public final JourneyCourseDetailActivity this$0;

    public JourneyPrepareClickListener(JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.this$0 = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean isEnrolledCourseEmpty;
        JourneyCourseDetailActivity journeyCourseDetailActivity = this.this$0;
        // Kotlin class of primitive boolean, compared against in each typed preference lookup
        // below.
        Class<Boolean> primitiveBooleanClass = boolean.class;
        Intrinsics.checkNotNullParameter(journeyCourseDetailActivity, "this$0");
        // Intrinsics.areEqual is null-tolerant equality, so two null keys also count as a match; a
        // match means the user is already in this course.
        if (Intrinsics.areEqual((Object) journeyCourseDetailActivity.enrolledCourse, (Object) journeyCourseDetailActivity.courseKey)) {
            Intent intent = new Intent(journeyCourseDetailActivity, TaskActivity.class);
            intent.putExtra("course", journeyCourseDetailActivity.enrolledCourse);
            journeyCourseDetailActivity.startActivity(intent);
            // finish() removes the detail screen from the back stack, so backing out of
            // TaskActivity does not return here.
            journeyCourseDetailActivity.finish();
            return;
        }
        // Typed preference lookup, resolved for a Boolean value
        SharedPreferences multiCoursePrefs = journeyCourseDetailActivity.getPrefsUtil().preferences;
        // Kotlin class references for Boolean and boolean compare equal, so the chain below takes
        // the boolean branch and an absent ENABLE_MULTICOURSE reads as false.
        KClass multiCourseType = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean multiCourseEnabled;
        if (Intrinsics.areEqual(multiCourseType, Reflection.getOrCreateKotlinClass(String.class))) {
            multiCourseEnabled = (Boolean) (Object) multiCoursePrefs.getString("ENABLE_MULTICOURSE", "");
        } else if (Intrinsics.areEqual(multiCourseType, Reflection.getOrCreateKotlinClass(int.class))) {
            multiCourseEnabled = (Boolean) (Object) Integer.valueOf(multiCoursePrefs.getInt("ENABLE_MULTICOURSE", -1));
        } else if (Intrinsics.areEqual(multiCourseType, Reflection.getOrCreateKotlinClass(primitiveBooleanClass))) {
            multiCourseEnabled = multiCoursePrefs.getBoolean("ENABLE_MULTICOURSE", false);
        } else if (Intrinsics.areEqual(multiCourseType, Reflection.getOrCreateKotlinClass(float.class))) {
            multiCourseEnabled = (Boolean) (Object) Float.valueOf(multiCoursePrefs.getFloat("ENABLE_MULTICOURSE", -1.0F));
        } else if (Intrinsics.areEqual(multiCourseType, Reflection.getOrCreateKotlinClass(long.class))) {
            multiCourseEnabled = (Boolean) (Object) Long.valueOf(multiCoursePrefs.getLong("ENABLE_MULTICOURSE", 0L));
        } else if (Intrinsics.areEqual(multiCourseType, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            multiCourseEnabled = (Boolean) (Object) new Gson()
                    .fromJson(multiCoursePrefs.getString("ENABLE_MULTICOURSE", null), NewCourse.class);
        } else if (Intrinsics.areEqual(multiCourseType, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            multiCourseEnabled = (Boolean) (Object) new Gson()
                    .fromJson(multiCoursePrefs.getString("ENABLE_MULTICOURSE", null), UserResponse.class);
        } else if (Intrinsics.areEqual(multiCourseType, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            multiCourseEnabled = (Boolean) (Object) new Gson()
                    .fromJson(multiCoursePrefs.getString("ENABLE_MULTICOURSE", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(multiCourseType, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            multiCourseEnabled = (Boolean) (Object) new Gson()
                    .fromJson(multiCoursePrefs.getString("ENABLE_MULTICOURSE", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(multiCourseType, InAppMessage.class)) {
            multiCourseEnabled = (Boolean) (Object) new Gson()
                    .fromJson(multiCoursePrefs.getString("ENABLE_MULTICOURSE", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(multiCourseType, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                // Reached only when the requested type matches none of the branches; with Boolean
                // requested, the boolean branch is taken first.
                throw new UnsupportedOperationException("Not yet implemented");
            }
            multiCourseEnabled = (Boolean) (Object) new Gson()
                    .fromJson(multiCoursePrefs.getString("ENABLE_MULTICOURSE", null), JobformData.class);
        }
        // On the branch taken, getBoolean returns a primitive that is then boxed, so this check
        // cannot fail there; it guards the unboxing in the next test.
        Intrinsics.checkNotNull(multiCourseEnabled);
        // NEED_JOB matters only when multi-course is enabled; otherwise control goes straight to
        // the enrolment test.
        if (multiCourseEnabled.booleanValue()) {
            SharedPreferences needJobPrefs = journeyCourseDetailActivity.getPrefsUtil().preferences;
            // Same typed lookup for NEED_JOB, resolving to getBoolean with default false when the
            // key is absent.
            KClass needJobType = Reflection.getOrCreateKotlinClass(Boolean.class);
            Boolean needJob;
            if (Intrinsics.areEqual(needJobType, Reflection.getOrCreateKotlinClass(String.class))) {
                needJob = (Boolean) (Object) needJobPrefs.getString("NEED_JOB", "");
            } else if (Intrinsics.areEqual(needJobType, Reflection.getOrCreateKotlinClass(int.class))) {
                needJob = (Boolean) (Object) Integer.valueOf(needJobPrefs.getInt("NEED_JOB", -1));
            } else if (Intrinsics.areEqual(needJobType, Reflection.getOrCreateKotlinClass(primitiveBooleanClass))) {
                needJob = needJobPrefs.getBoolean("NEED_JOB", false);
            } else if (Intrinsics.areEqual(needJobType, Reflection.getOrCreateKotlinClass(float.class))) {
                needJob = (Boolean) (Object) Float.valueOf(needJobPrefs.getFloat("NEED_JOB", -1.0F));
            } else if (Intrinsics.areEqual(needJobType, Reflection.getOrCreateKotlinClass(long.class))) {
                needJob = (Boolean) (Object) Long.valueOf(needJobPrefs.getLong("NEED_JOB", 0L));
            } else if (Intrinsics.areEqual(needJobType, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
                needJob = (Boolean) (Object) new Gson()
                        .fromJson(needJobPrefs.getString("NEED_JOB", null), NewCourse.class);
            } else if (Intrinsics.areEqual(needJobType, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
                needJob = (Boolean) (Object) new Gson()
                        .fromJson(needJobPrefs.getString("NEED_JOB", null), UserResponse.class);
            } else if (Intrinsics.areEqual(needJobType, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
                needJob = (Boolean) (Object) new Gson()
                        .fromJson(needJobPrefs.getString("NEED_JOB", null), AuthTokenResponse.class);
            } else if (Intrinsics.areEqual(needJobType, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
                needJob = (Boolean) (Object) new Gson()
                        .fromJson(needJobPrefs.getString("NEED_JOB", null), AppliedJobListModel.class);
            } else if (Intrinsics.areEqual(needJobType, InAppMessage.class)) {
                needJob = (Boolean) (Object) new Gson()
                        .fromJson(needJobPrefs.getString("NEED_JOB", null), InAppMessage.class);
            } else {
                if (!Intrinsics.areEqual(needJobType, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                    throw new UnsupportedOperationException("Not yet implemented");
                }
                needJob = (Boolean) (Object) new Gson()
                        .fromJson(needJobPrefs.getString("NEED_JOB", null), JobformData.class);
            }
            Intrinsics.checkNotNull(needJob);
            // A refresh requires all three conditions: no job needed, sessionElapsed below
            // sevenDaysMillis, and hasZeroCourses false. Example: sessionElapsed 100 against a
            // limit of 500 refreshes, while 600 falls through to the enrolment test.
            if (!needJob.booleanValue() && journeyCourseDetailActivity.sessionElapsed < journeyCourseDetailActivity.sevenDaysMillis && !journeyCourseDetailActivity.hasZeroCourses) {
                CardActionCallbacks courseRepository = journeyCourseDetailActivity.getCourseRepository();
                // The method returns on this path whether or not a repository exists, so no event
                // is tracked and no title is shown.
                if (courseRepository != null) {
                    courseRepository.refresh();
                    return;
                }
                return;
            }
        }
        // enrolledCourse must be non-null here because its length is read; empty means the user
        // holds no enrolment.
        if (journeyCourseDetailActivity.enrolledCourse.length() == 0) {
            isEnrolledCourseEmpty = true;
        } else {
            isEnrolledCourseEmpty = false;
        }
        // The contains checks are case-sensitive because ignoreCase is false. Example: an empty
        // key, Journey_A or PaidCourse_B continues to tracking, while Basic_C shows the alert and
        // stops.
        if (!isEnrolledCourseEmpty && !StringsKt.contains(journeyCourseDetailActivity.enrolledCourse, "Journey", false) && !StringsKt.contains(journeyCourseDetailActivity.enrolledCourse, "PaidCourse", false)) {
            AlertDialogHelper alertDialogHelper = new AlertDialogHelper();
            journeyCourseDetailActivity.getPackageManager();
            // The alert is the only feedback on this path, and the return skips both tracking and
            // the title.
            alertDialogHelper.showAlertDialog(journeyCourseDetailActivity, "You are already enrolled in one of our Courses.\nTo get instant help please message us.");
            return;
        }
        // Event parameters carry the course key, a fixed false splash flag and the user id;
        // HashMap accepts nulls, so missing values pass through.
        HashMap hashMap = new HashMap();
        hashMap.put("COURSEID", journeyCourseDetailActivity.courseKey);
        hashMap.put("ISFROMSPLASH", Boolean.FALSE);
        hashMap.put("userid", journeyCourseDetailActivity.userId);
        // Tracking happens before showTitle, so the event is recorded even if the repository is
        // null and no title follows.
        DeeplinkNudgeManager.INSTANCE.trackEvent(journeyCourseDetailActivity, "JOURNEY_PREPARE_PRESSED", hashMap);
        CardActionCallbacks courseRepository2 = journeyCourseDetailActivity.getCourseRepository();
        if (courseRepository2 != null) {
            // String.valueOf yields the text null for a null courseKey instead of throwing.
            courseRepository2.showTitle(String.valueOf(journeyCourseDetailActivity.courseKey));
        }
    }
}
