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
 * Typed wrapper over one SharedPreferences file. Each getter reads one fixed key as one fixed type
 * and falls back to a fixed default when nothing is stored. The key strings are the only link to
 * the writers, so a renamed key reads as "not set".
 */
public final class AppPreferences {
    /**
     * Every read and write in this class goes through this one instance, so a key written here is
     * seen by the getters here.
     */
    public final SharedPreferences prefs;

    /**
     * Returns "" rather than null when no course id has been stored. Unlike getNotificationCount,
     * it has no null check before returning.
     */
    public final String getCourseId() {
        SharedPreferences preferences = prefs;
        // The target type is fixed at the top of each getter, so every call takes the same branch
        // of the chain below. The other branches never run for that method.
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        String value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            // getString throws ClassCastException if this key holds a non-String value, so the key
            // must only ever be written as a String.
            value = preferences.getString("COURSE_ID_LJC", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = (String) (Object) Integer.valueOf(preferences.getInt("COURSE_ID_LJC", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (String) (Object) Boolean.valueOf(preferences.getBoolean("COURSE_ID_LJC", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (String) (Object) Float.valueOf(preferences.getFloat("COURSE_ID_LJC", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (String) (Object) Long.valueOf(preferences.getLong("COURSE_ID_LJC", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (String) (Object) (NewCourse) new Gson().fromJson(preferences.getString("COURSE_ID_LJC", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (String) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("COURSE_ID_LJC", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("COURSE_ID_LJC", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("COURSE_ID_LJC", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (String) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("COURSE_ID_LJC", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                // Reached only for a target type not listed above. No getter in this class fixes
                // its type to such a class.
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (String) (Object) (JobformData) new Gson().fromJson(preferences.getString("COURSE_ID_LJC", null), JobformData.class);
        }
        return value;
    }

    /**
     * The count is kept as a String, not a number. Nothing stored gives "", not "0", so callers
     * must parse and handle the empty case themselves.
     */
    public final String getNotificationCount() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        String value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            // The default is non-null, so a missing key yields "" and the null check below passes.
            value = preferences.getString("noticount", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = (String) (Object) Integer.valueOf(preferences.getInt("noticount", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (String) (Object) Boolean.valueOf(preferences.getBoolean("noticount", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (String) (Object) Float.valueOf(preferences.getFloat("noticount", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (String) (Object) Long.valueOf(preferences.getLong("noticount", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (String) (Object) (NewCourse) new Gson().fromJson(preferences.getString("noticount", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (String) (Object) (UserResponse) new Gson().fromJson(preferences.getString("noticount", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("noticount", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("noticount", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (String) (Object) (InAppMessage) new Gson().fromJson(preferences.getString("noticount", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (String) (Object) (JobformData) new Gson().fromJson(preferences.getString("noticount", null), JobformData.class);
        }
        // Throws NullPointerException rather than returning null, so callers can rely on a
        // non-null String.
        Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * Nothing stored reads as false, the same as a stored false.
     */
    public final boolean isDeadlineToday() {
        SharedPreferences preferences = prefs;
        // As a KClass the wrapper and primitive boolean classes compare equal, so the boolean
        // branch is the one taken. The same holds for Integer and int in getDailyAttemptCount.
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Boolean) (Object) preferences.getString("IS_DEADLINE_TODAY", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = (Boolean) (Object) Integer.valueOf(preferences.getInt("IS_DEADLINE_TODAY", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            // getBoolean throws ClassCastException if the key was written with another type. The
            // writer must store a boolean under exactly this key.
            value = preferences.getBoolean("IS_DEADLINE_TODAY", false);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Boolean) (Object) Float.valueOf(preferences.getFloat("IS_DEADLINE_TODAY", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Boolean) (Object) Long.valueOf(preferences.getLong("IS_DEADLINE_TODAY", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Boolean) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("IS_DEADLINE_TODAY", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Boolean) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("IS_DEADLINE_TODAY", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Boolean) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("IS_DEADLINE_TODAY", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Boolean) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("IS_DEADLINE_TODAY", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Boolean) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("IS_DEADLINE_TODAY", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Boolean) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("IS_DEADLINE_TODAY", null), JobformData.class);
        }
        // getBoolean returns a primitive that is boxed here, so this check cannot fail on the
        // boolean branch.
        Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * The key ends with a space, "POLL_ANSWERED_DATE ". Any reader must use the same string,
     * trailing space included, or it will see nothing stored.
     */
    public final void setPollAnsweredDate(String date) {
        putValue(prefs, "POLL_ANSWERED_DATE ", date);
    }

    /**
     * Unlike isFeedbackShown, this maps a null result to false instead of throwing. Both end up
     * false when nothing is stored.
     */
    public final boolean isCustomFeedQuestion() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        boolean isString = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class));
        boolean defaultValue = false;
        Boolean value;
        if (isString) {
            value = (Boolean) (Object) preferences.getString("CUSTOM_FEED_QUESTION", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = (Boolean) (Object) Integer.valueOf(preferences.getInt("CUSTOM_FEED_QUESTION", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            // A missing key already yields false here. The null fallback at the end only matters
            // for branches that can produce null.
            value = preferences.getBoolean("CUSTOM_FEED_QUESTION", false);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Boolean) (Object) Float.valueOf(preferences.getFloat("CUSTOM_FEED_QUESTION", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Boolean) (Object) Long.valueOf(preferences.getLong("CUSTOM_FEED_QUESTION", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Boolean) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("CUSTOM_FEED_QUESTION", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Boolean) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("CUSTOM_FEED_QUESTION", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Boolean) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("CUSTOM_FEED_QUESTION", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Boolean) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("CUSTOM_FEED_QUESTION", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Boolean) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("CUSTOM_FEED_QUESTION", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Boolean) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("CUSTOM_FEED_QUESTION", null), JobformData.class);
        }
        // Falls back to defaultValue (false) instead of failing when the branch produced null.
        return value != null ? value.booleanValue() : defaultValue;
    }

    // Reads the flag stored under the literal key "false"
    public final boolean getFalseKeyFlag() {
        // The result cannot tell "never set" from "set to false", because both come back as false.
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        boolean isString = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class));
        boolean defaultValue = false;
        Boolean value;
        if (isString) {
            value = (Boolean) (Object) preferences.getString("false", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = (Boolean) (Object) Integer.valueOf(preferences.getInt("false", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = preferences.getBoolean("false", false);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Boolean) (Object) Float.valueOf(preferences.getFloat("false", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Boolean) (Object) Long.valueOf(preferences.getLong("false", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Boolean) (Object) (NewCourse) new Gson().fromJson(preferences.getString("false", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Boolean) (Object) (UserResponse) new Gson().fromJson(preferences.getString("false", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Boolean) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("false", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Boolean) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("false", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Boolean) (Object) (InAppMessage) new Gson().fromJson(preferences.getString("false", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Boolean) (Object) (JobformData) new Gson().fromJson(preferences.getString("false", null), JobformData.class);
        }
        return value != null ? value.booleanValue() : defaultValue;
    }

    /**
     * Nothing stored reads as false, so a first-time user counts as "not shown".
     */
    public final boolean isFeedbackShown() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Boolean) (Object) preferences.getString("is_feedback_shown", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = (Boolean) (Object) Integer.valueOf(preferences.getInt("is_feedback_shown", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = preferences.getBoolean("is_feedback_shown", false);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Boolean) (Object) Float.valueOf(preferences.getFloat("is_feedback_shown", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Boolean) (Object) Long.valueOf(preferences.getLong("is_feedback_shown", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Boolean) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("is_feedback_shown", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Boolean) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("is_feedback_shown", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Boolean) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("is_feedback_shown", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Boolean) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("is_feedback_shown", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Boolean) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("is_feedback_shown", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Boolean) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("is_feedback_shown", null), JobformData.class);
        }
        // Throws NullPointerException instead of defaulting when the value is null. On the boolean
        // branch getBoolean never yields null, so this only affects the other branches.
        Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * Stores the key under "popupkey" (all lower case). Readers must match that spelling exactly.
     */
    public final void setPopupKey(String popupKey) {
        putValue(prefs, "popupkey", popupKey);
    }

    /**
     * Returns -1 when nothing has been stored, which callers can tell apart from a stored 0. For
     * example, a fresh install gives -1, and after the writer stores 0 it gives 0.
     */
    public final int getDailyAttemptCount() {
        SharedPreferences preferences = prefs;
        // Integer and int compare equal as KClass, so getInt with default -1 is the branch taken.
        KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
        Number value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Integer) (Object) preferences.getString("DAILY_ATTEMPT_COUNT", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            // getInt throws ClassCastException if the count was written as a long, float or
            // String. The writer must use an int.
            value = preferences.getInt("DAILY_ATTEMPT_COUNT", -1);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("DAILY_ATTEMPT_COUNT", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Integer) (Object) Float.valueOf(preferences.getFloat("DAILY_ATTEMPT_COUNT", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Integer) (Object) Long.valueOf(preferences.getLong("DAILY_ATTEMPT_COUNT", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Integer) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("DAILY_ATTEMPT_COUNT", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Integer) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("DAILY_ATTEMPT_COUNT", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Integer) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("DAILY_ATTEMPT_COUNT", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Integer) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("DAILY_ATTEMPT_COUNT", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Integer) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("DAILY_ATTEMPT_COUNT", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Integer) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("DAILY_ATTEMPT_COUNT", null), JobformData.class);
        }
        // Cannot fail on the int branch. It only guards against a null from the other branches.
        Intrinsics.checkNotNull(value);
        return value.intValue();
    }

    /**
     * Nothing stored reads as false, so the onboarding streak is treated as not set until a true
     * is written under "ONBOARDING_STREAK".
     */
    public final boolean getSetOnboardingStreak() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        boolean isString = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class));
        boolean defaultValue = false;
        Boolean value;
        if (isString) {
            value = (Boolean) (Object) preferences.getString("ONBOARDING_STREAK", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = (Boolean) (Object) Integer.valueOf(preferences.getInt("ONBOARDING_STREAK", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = preferences.getBoolean("ONBOARDING_STREAK", false);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Boolean) (Object) Float.valueOf(preferences.getFloat("ONBOARDING_STREAK", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Boolean) (Object) Long.valueOf(preferences.getLong("ONBOARDING_STREAK", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Boolean) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("ONBOARDING_STREAK", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Boolean) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("ONBOARDING_STREAK", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Boolean) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("ONBOARDING_STREAK", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Boolean) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("ONBOARDING_STREAK", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Boolean) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("ONBOARDING_STREAK", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Boolean) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("ONBOARDING_STREAK", null), JobformData.class);
        }
        // A null result falls back to false. On the boolean branch the value is never null, so
        // this matches getBoolean's own default.
        return value != null ? value.booleanValue() : defaultValue;
    }
}
