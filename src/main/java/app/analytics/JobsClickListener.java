/*
 * Handles a tap on the task header's jobs entry. It may first mark the job card as clicked, then
 * picks a destination. That is TrackJobActivity when the user's course is a track course;
 * otherwise it is JobActivity with tag, image and optional name extras, but only when the header's
 * initialData has a non-null jobCategory. In every case, including when no screen starts, it then
 * logs JobsForYouClicked with the course, user id, host activity name and first-open flag, and
 * finally calls setCourseFirstOpen(false). Each of the two typed preference reads evaluates only
 * one branch, chosen by a fixed class literal.
 */
package app.analytics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.belmetor.beltalix.data.model.AppliedJobListModel;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.NewCourse;
import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.job.JobActivity;
import com.belmetor.beltalix.job.track_job.TrackJobActivity;
import com.google.gson.Gson;

import java.util.HashMap;

import app.course.entity.JobEntity;
import app.image.AppUtils;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class JobsClickListener implements View.OnClickListener {
    public final TaskHeader header;

    public JobsClickListener(TaskHeader taskHeader) {
        this.header = taskHeader;
    }

    @Override
    public final void onClick(View view) {
        // This is set below from initialData.companyTag; true means no name extra is added.
        boolean companyTagEmpty;
        TaskHeader taskHeader = this.header;
        // The primitive boolean class, compared against the requested type in the boolean branches
        // of both reads.
        Class<Boolean> cls = Boolean.TYPE;
        // isJobCardClicked is written only while isTrainerCardClicked() reports true, and this
        // listener never sets it back to false.
        if (taskHeader.getPreferences().isTrainerCardClicked()) {
            AppPreferences jobPreferences = taskHeader.getPreferences();
            jobPreferences.putValue(jobPreferences.sharedPreferences, "isJobCardClicked", Boolean.TRUE);
        }
        UserResponse userData = taskHeader.getPreferences().getUserData();
        // With no user data the course passed is null; a track course skips every JobEntity check
        // and starts the track screen with no extras.
        if (AppUtils.isTrackCourse(userData != null ? userData.getCourse() : null)) {
            taskHeader.activity.startActivity(new Intent(taskHeader.activity, TrackJobActivity.class));
        } else {
            JobEntity jobEntity = taskHeader.initialData;
            // A null initialData or a null jobCategory starts no screen, yet the event below is
            // still logged.
            if ((jobEntity != null ? jobEntity.jobCategory : null) != null) {
                // These null checks repeat the one above and cannot fail at this point.
                String jobCategory = jobEntity != null ? jobEntity.jobCategory : null;
                String jobImage = jobEntity != null ? jobEntity.jobImage : null;
                // A missing image is sent as an empty string, so the image extra is never null.
                if (jobImage == null) {
                    jobImage = "";
                }
                AppPreferences preferences = taskHeader.getPreferences();
                // This is fetched only on this path, so track courses and missing categories never
                // read the recommendation.
                SharedPreferences sharedPreferences = preferences.sharedPreferences;
                // Typed preference read, resolved for a String value
                KClass type = Reflection.getOrCreateKotlinClass(String.class);
                String str4;
                if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                    // Only this branch runs, because type is fixed to String; an absent key reads
                    // as the empty string.
                    str4 = sharedPreferences.getString("user_recommended_jobs", "");
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
                    str4 = (String) (Object) Integer.valueOf(sharedPreferences.getInt("user_recommended_jobs", -1));
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(cls))) {
                    str4 = (String) (Object) Boolean.valueOf(sharedPreferences.getBoolean("user_recommended_jobs", false));
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
                    str4 = (String) (Object) Float.valueOf(sharedPreferences.getFloat("user_recommended_jobs", -1.0f));
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
                    str4 = (String) (Object) Long.valueOf(sharedPreferences.getLong("user_recommended_jobs", 0L));
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
                    str4 = (String) (Object) new Gson().fromJson(sharedPreferences.getString("user_recommended_jobs", (String) null), NewCourse.class);
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
                    str4 = (String) (Object) new Gson().fromJson(sharedPreferences.getString("user_recommended_jobs", (String) null), UserResponse.class);
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
                    str4 = (String) (Object) new Gson().fromJson(sharedPreferences.getString("user_recommended_jobs", (String) null), AuthTokenResponse.class);
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
                    str4 = (String) (Object) new Gson().fromJson(sharedPreferences.getString("user_recommended_jobs", (String) null), AppliedJobListModel.class);
                } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
                    str4 = (String) (Object) new Gson().fromJson(sharedPreferences.getString("user_recommended_jobs", (String) null), InAppMessage.class);
                } else {
                    if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                        // This cannot be reached while type is String, since the first branch
                        // matches.
                        throw new UnsupportedOperationException("Not yet implemented");
                    }
                    str4 = (String) (Object) new Gson().fromJson(sharedPreferences.getString("user_recommended_jobs", (String) null), JobformData.class);
                }
                Intrinsics.checkNotNull(str4);
                // jobCategory is non-null here, so only an empty category is swapped for the
                // stored recommendation; for example, an empty category with Design stored gives
                // the tag Design, while a non-empty category is sent unchanged.
                if (jobCategory == null || jobCategory.length() == 0) {
                    jobCategory = str4;
                }
                Intent intent = new Intent(taskHeader.activity, JobActivity.class);
                // tag carries the category or the recommendation, and image carries the JobEntity
                // image or an empty string.
                intent.putExtra("tag", jobCategory);
                intent.putExtra("image", jobImage);
                JobEntity jobEntity4 = taskHeader.initialData;
                String companyTag = jobEntity4 != null ? jobEntity4.companyTag : null;
                // Null and empty company tags are treated alike, and both leave out the name
                // extra.
                if (companyTag == null || companyTag.length() == 0) {
                    companyTagEmpty = true;
                } else {
                    companyTagEmpty = false;
                }
                if (!companyTagEmpty) {
                    JobEntity jobEntity5 = taskHeader.initialData;
                    // Re-reads companyTag from initialData, which the check above already found
                    // non-empty.
                    intent.putExtra("name", jobEntity5 != null ? jobEntity5.companyTag : null);
                }
                taskHeader.activity.startActivity(intent);
            }
        }
        // Logging runs after navigation on every path, including the one that started no screen.
        HashMap<String, Object> hashMap = new HashMap<>();
        UserResponse userResponse = taskHeader.getPreferences().getUserData();
        hashMap.put("COURSE", userResponse != null ? userResponse.getCourse() : null);
        // USERID comes from the header as is; COURSE is null when no user data is stored.
        hashMap.put("USERID", taskHeader.userId);
        hashMap.put("activity", taskHeader.activity.getClass().getSimpleName());
        SharedPreferences sharedPreferences2 = taskHeader.getPreferences().sharedPreferences;
        // Typed preference read, resolved for a Boolean value
        KClass type2 = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean obj;
        // The type is fixed to Boolean, so the String, int, float, long and Gson branches are
        // skipped and no exception is thrown.
        if (Intrinsics.areEqual(type2, Reflection.getOrCreateKotlinClass(String.class))) {
            obj = (Boolean) (Object) sharedPreferences2.getString("is_course_first_open", "");
        } else if (Intrinsics.areEqual(type2, Reflection.getOrCreateKotlinClass(int.class))) {
            obj = (Boolean) (Object) Integer.valueOf(sharedPreferences2.getInt("is_course_first_open", -1));
        } else if (Intrinsics.areEqual(type2, Reflection.getOrCreateKotlinClass(cls))) {
            // This branch runs because the Boolean wrapper class and the primitive cls resolve to
            // equal KClass objects, so an absent key reads as false.
            obj = sharedPreferences2.getBoolean("is_course_first_open", false);
        } else if (Intrinsics.areEqual(type2, Reflection.getOrCreateKotlinClass(float.class))) {
            obj = (Boolean) (Object) Float.valueOf(sharedPreferences2.getFloat("is_course_first_open", -1.0f));
        } else if (Intrinsics.areEqual(type2, Reflection.getOrCreateKotlinClass(long.class))) {
            obj = (Boolean) (Object) Long.valueOf(sharedPreferences2.getLong("is_course_first_open", 0L));
        } else if (Intrinsics.areEqual(type2, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            obj = (Boolean) (Object) new Gson().fromJson(sharedPreferences2.getString("is_course_first_open", (String) null), NewCourse.class);
        } else if (Intrinsics.areEqual(type2, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            obj = (Boolean) (Object) new Gson().fromJson(sharedPreferences2.getString("is_course_first_open", (String) null), UserResponse.class);
        } else if (Intrinsics.areEqual(type2, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            obj = (Boolean) (Object) new Gson().fromJson(sharedPreferences2.getString("is_course_first_open", (String) null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type2, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            obj = (Boolean) (Object) new Gson().fromJson(sharedPreferences2.getString("is_course_first_open", (String) null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type2, InAppMessage.class)) {
            obj = (Boolean) (Object) new Gson().fromJson(sharedPreferences2.getString("is_course_first_open", (String) null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type2, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            obj = (Boolean) (Object) new Gson().fromJson(sharedPreferences2.getString("is_course_first_open", (String) null), JobformData.class);
        }
        // The boxed result of getBoolean is never null, so this check passes.
        Intrinsics.checkNotNull(obj);
        // isFirstOpen holds the flag as stored before this tap, since setCourseFirstOpen(false)
        // runs only after the event is sent.
        hashMap.put("isFirstOpen", obj.booleanValue());
        DeeplinkNudgeManager.INSTANCE.trackEvent(taskHeader.activity, "JobsForYouClicked", hashMap);
        // This runs after every tap, whichever destination was taken, or none.
        taskHeader.getPreferences().setCourseFirstOpen(false);
    }
}
