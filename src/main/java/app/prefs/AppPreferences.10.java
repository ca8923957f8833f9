package app.prefs;

import android.content.SharedPreferences;

import com.belmetor.beltalix.data.model.AppliedJobListModel;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.NewCourse;
import com.belmetor.beltalix.data.model.UserResponse;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Typed accessors over one SharedPreferences file. Each getter fixes its target type up front and
 * picks the matching read from a chain of type checks. Only the branch that matches that fixed
 * type runs; the rest never execute for that key.
 */
public final class AppPreferences {
    /**
     * Every read and write in this class goes through this one instance. A key written elsewhere
     * is visible here only if it lands in this same preferences file.
     */
    public final SharedPreferences prefs;

    /**
     * Returns false when the key has never been written, because that is the default given to
     * getBoolean. Reading a key stored with a non-boolean type throws ClassCastException from
     * SharedPreferences rather than falling back to false.
     */
    public final boolean isJobOnboardingCompleted() {
        SharedPreferences preferences = prefs;
        // Boolean.class and boolean.class map to the same Kotlin class, so this resolves to the
        // getBoolean branch below.
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Boolean) (Object) preferences.getString("is_job_onboarding_completed", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = (Boolean) (Object) Integer.valueOf(preferences.getInt("is_job_onboarding_completed", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            // The lower-case key must match the writer's spelling exactly. Renaming it makes every
            // stored flag read as false.
            value = preferences.getBoolean("is_job_onboarding_completed", false);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Boolean) (Object) Float.valueOf(preferences.getFloat("is_job_onboarding_completed", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Boolean) (Object) Long.valueOf(preferences.getLong("is_job_onboarding_completed", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Boolean) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("is_job_onboarding_completed", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Boolean) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("is_job_onboarding_completed", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Boolean) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("is_job_onboarding_completed", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Boolean) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("is_job_onboarding_completed", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Boolean) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("is_job_onboarding_completed", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                // Any target type outside the listed ones fails here instead of silently returning
                // a default.
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Boolean) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("is_job_onboarding_completed", null), JobformData.class);
        }
        // Throws NullPointerException on null. The boolean path always yields a boxed primitive,
        // so it never trips here.
        Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * Unlike setZalviNorProgress, this setter does no null check, so a null is handed straight to
     * putValue.
     */
    public final void setPostTopicText(String value) {
        putValue(prefs, "POST_TOPIC_TEXT", value);
    }

    /**
     * Returns -1 when the count has never been stored, not 0. On a fresh install, a caller that
     * reads this and adds 1 saves 0, not 1, unless it treats -1 as unset first.
     */
    public final int getDailyInterviewCorrectCount() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
        Number value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Integer) (Object) preferences.getString("DAILY_INTERVIEW_CORRECT_COUNT", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            // Integer.class and int.class map to the same Kotlin class, so this getInt branch is
            // the one taken. The key must have been stored as an int. A long or string under the
            // same key makes getInt throw ClassCastException.
            value = preferences.getInt("DAILY_INTERVIEW_CORRECT_COUNT", -1);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("DAILY_INTERVIEW_CORRECT_COUNT", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Integer) (Object) Float.valueOf(preferences.getFloat("DAILY_INTERVIEW_CORRECT_COUNT", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Integer) (Object) Long.valueOf(preferences.getLong("DAILY_INTERVIEW_CORRECT_COUNT", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Integer) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("DAILY_INTERVIEW_CORRECT_COUNT", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Integer) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("DAILY_INTERVIEW_CORRECT_COUNT", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Integer) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("DAILY_INTERVIEW_CORRECT_COUNT", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Integer) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("DAILY_INTERVIEW_CORRECT_COUNT", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Integer) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("DAILY_INTERVIEW_CORRECT_COUNT", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Integer) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("DAILY_INTERVIEW_CORRECT_COUNT", null), JobformData.class);
        }
        Intrinsics.checkNotNull(value);
        // Unboxes to a primitive. A stored value can be anything in the int range, so callers see
        // -1 both for "never stored" and for an explicitly stored -1.
        return value.intValue();
    }

    /**
     * Same contract as getDailyInterviewCorrectCount: -1 means the key is absent. The value is
     * read from local storage only, so it is whatever was last written under
     * OVERALL_UNIQUE_USER_COUNT.
     */
    public final int getOverallUniqueUserCount() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
        Number value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Integer) (Object) preferences.getString("OVERALL_UNIQUE_USER_COUNT", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            // The key must be written with an int setter. Writing it as a long, for example with a
            // value beyond 2147483647, would make this read throw.
            value = preferences.getInt("OVERALL_UNIQUE_USER_COUNT", -1);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("OVERALL_UNIQUE_USER_COUNT", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Integer) (Object) Float.valueOf(preferences.getFloat("OVERALL_UNIQUE_USER_COUNT", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Integer) (Object) Long.valueOf(preferences.getLong("OVERALL_UNIQUE_USER_COUNT", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Integer) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("OVERALL_UNIQUE_USER_COUNT", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Integer) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("OVERALL_UNIQUE_USER_COUNT", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Integer) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("OVERALL_UNIQUE_USER_COUNT", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Integer) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("OVERALL_UNIQUE_USER_COUNT", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Integer) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("OVERALL_UNIQUE_USER_COUNT", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Integer) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("OVERALL_UNIQUE_USER_COUNT", null), JobformData.class);
        }
        Intrinsics.checkNotNull(value);
        return value.intValue();
    }

    /**
     * Absent key reads as false, so the experiment counts as inactive until something writes true
     * under INVITES_LINK_EXPERIMENT_ACTIVE.
     */
    public final boolean isInvitesLinkExperimentActive() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Boolean) (Object) preferences.getString("INVITES_LINK_EXPERIMENT_ACTIVE", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = (Boolean) (Object) Integer.valueOf(preferences.getInt("INVITES_LINK_EXPERIMENT_ACTIVE", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            // This is the only branch reached. The primitive false default is why the checkNotNull
            // below cannot fail.
            value = preferences.getBoolean("INVITES_LINK_EXPERIMENT_ACTIVE", false);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Boolean) (Object) Float.valueOf(preferences.getFloat("INVITES_LINK_EXPERIMENT_ACTIVE", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Boolean) (Object) Long.valueOf(preferences.getLong("INVITES_LINK_EXPERIMENT_ACTIVE", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Boolean) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("INVITES_LINK_EXPERIMENT_ACTIVE", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Boolean) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("INVITES_LINK_EXPERIMENT_ACTIVE", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Boolean) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("INVITES_LINK_EXPERIMENT_ACTIVE", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Boolean) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("INVITES_LINK_EXPERIMENT_ACTIVE", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Boolean) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("INVITES_LINK_EXPERIMENT_ACTIVE", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Boolean) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("INVITES_LINK_EXPERIMENT_ACTIVE", null), JobformData.class);
        }
        Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * Stored under the lower-case key "precoursecompleted". Any reader has to use this exact
     * spelling and read it as a boolean, or it gets the default or a ClassCastException.
     */
    public final void setPreCourseCompleted(boolean completed) {
        putValue(prefs, "precoursecompleted", completed);
    }

    /**
     * Returns -1 when no count has been stored, so a check such as count >= 1 is false on first
     * run. A check such as count != 0 is true.
     */
    public final int getDailyLiveChallengeCount() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
        Number value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Integer) (Object) preferences.getString("DAILY_LIVE_CHALLENGE_COUNT", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            // getInt requires the stored value to be an int. Mixing int and long writes under this
            // key breaks the read.
            value = preferences.getInt("DAILY_LIVE_CHALLENGE_COUNT", -1);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("DAILY_LIVE_CHALLENGE_COUNT", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Integer) (Object) Float.valueOf(preferences.getFloat("DAILY_LIVE_CHALLENGE_COUNT", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Integer) (Object) Long.valueOf(preferences.getLong("DAILY_LIVE_CHALLENGE_COUNT", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Integer) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("DAILY_LIVE_CHALLENGE_COUNT", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Integer) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("DAILY_LIVE_CHALLENGE_COUNT", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Integer) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("DAILY_LIVE_CHALLENGE_COUNT", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Integer) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("DAILY_LIVE_CHALLENGE_COUNT", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Integer) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("DAILY_LIVE_CHALLENGE_COUNT", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Integer) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("DAILY_LIVE_CHALLENGE_COUNT", null), JobformData.class);
        }
        Intrinsics.checkNotNull(value);
        return value.intValue();
    }

    /**
     * False when OVERLAY has never been set. The key is generic, so any other boolean written
     * under "OVERLAY" in the same file is read back here too.
     */
    public final boolean isOverlay() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Boolean) (Object) preferences.getString("OVERLAY", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = (Boolean) (Object) Integer.valueOf(preferences.getInt("OVERLAY", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            // Branch selected because Boolean and boolean share one Kotlin class.
            value = preferences.getBoolean("OVERLAY", false);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Boolean) (Object) Float.valueOf(preferences.getFloat("OVERLAY", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Boolean) (Object) Long.valueOf(preferences.getLong("OVERLAY", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Boolean) (Object) (NewCourse) new Gson().fromJson(preferences.getString("OVERLAY", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Boolean) (Object) (UserResponse) new Gson().fromJson(preferences.getString("OVERLAY", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Boolean) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("OVERLAY", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Boolean) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("OVERLAY", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Boolean) (Object) (InAppMessage) new Gson().fromJson(preferences.getString("OVERLAY", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Boolean) (Object) (JobformData) new Gson().fromJson(preferences.getString("OVERLAY", null), JobformData.class);
        }
        Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * Returns "" rather than null when nothing is stored, so callers can test isEmpty() to detect
     * an unset link.
     */
    public final String getInvitesLinkCommunityPost() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        String value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            // The "" default plus getString's contract means a missing key yields "". Storing null
            // through the editor removes the key, so it also reads back as "".
            value = preferences.getString("INVITES_LINK_COMMUNITY_POST", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = (String) (Object) Integer.valueOf(preferences.getInt("INVITES_LINK_COMMUNITY_POST", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (String) (Object) Boolean.valueOf(preferences.getBoolean("INVITES_LINK_COMMUNITY_POST", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (String) (Object) Float.valueOf(preferences.getFloat("INVITES_LINK_COMMUNITY_POST", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (String) (Object) Long.valueOf(preferences.getLong("INVITES_LINK_COMMUNITY_POST", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (String) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("INVITES_LINK_COMMUNITY_POST", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (String) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("INVITES_LINK_COMMUNITY_POST", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("INVITES_LINK_COMMUNITY_POST", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("INVITES_LINK_COMMUNITY_POST", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (String) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("INVITES_LINK_COMMUNITY_POST", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (String) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("INVITES_LINK_COMMUNITY_POST", null), JobformData.class);
        }
        // With the "" default this never fails in practice. It would only throw if getString
        // returned null, which the non-null default rules out.
        Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * Rejects null immediately with an exception naming the parameter, before anything reaches
     * storage.
     */
    public final void setZalviNorProgress(String value) {
        // Throws NullPointerException for a null argument, so SET_PRO_FORM_PROGRESS never has a
        // null written through this setter.
        Intrinsics.checkNotNullParameter(value, "value");
        putValue(prefs, "SET_PRO_FORM_PROGRESS", value);
    }

    /**
     * Returns "" when no poll date has been saved. The string is returned as stored, with no
     * parsing or format check, so callers comparing dates must use the same format the writer
     * used.
     */
    public final String getDailyPollDate() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        String value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            // A missing key gives "", which compares unequal to any real date string. A caller
            // comparing against today's date therefore treats a missing date as stale.
            value = preferences.getString("DAILY_POLL_DATE", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = (String) (Object) Integer.valueOf(preferences.getInt("DAILY_POLL_DATE", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (String) (Object) Boolean.valueOf(preferences.getBoolean("DAILY_POLL_DATE", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (String) (Object) Float.valueOf(preferences.getFloat("DAILY_POLL_DATE", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (String) (Object) Long.valueOf(preferences.getLong("DAILY_POLL_DATE", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (String) (Object) (NewCourse) new Gson().fromJson(preferences.getString("DAILY_POLL_DATE", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (String) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("DAILY_POLL_DATE", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("DAILY_POLL_DATE", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("DAILY_POLL_DATE", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (String) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("DAILY_POLL_DATE", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (String) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("DAILY_POLL_DATE", null), JobformData.class);
        }
        // No null check precedes this return. The value comes straight from the getString branch
        // above, whose "" default keeps it non-null when the key is absent.
        return value;
    }
}
