package app.prefs;

import android.content.SharedPreferences;
import android.util.Log;

import com.belmetor.beltalix.data.model.AppliedJobListModel;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.NewCourse;
import com.belmetor.beltalix.data.model.UserResponse;

import app.feedback.NpsRating;

import j.j.e.j_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Holds the app's flags, counters and stored texts in one SharedPreferences. Each getter compares
 * a fixed Kotlin class against a list of supported types, and only the first match reads from
 * storage. If no type matches, the getter throws UnsupportedOperationException instead of
 * returning a value.
 */
public final class AppPreferences {

    /**
     * Every read and write in this class goes through this single SharedPreferences instance, so
     * all keys share one namespace. Two getters using the same key string would read the same
     * stored value.
     */
    public final SharedPreferences prefs;

    /**
     * Returns the stored invite text, or an empty string when none is stored. The result is never
     * null when the key is absent.
     */
    public final String getContactInviteText() {
        SharedPreferences preferences = prefs;
        // The stored value is read according to the requested type
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        String value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            // The empty-string default lets callers test isEmpty() instead of checking for null.
            value = preferences.getString("CONTACT_INVITE_TEXT", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            value = (String) (Object) Integer.valueOf(preferences.getInt("CONTACT_INVITE_TEXT", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            value = (String) (Object) Boolean.valueOf(preferences.getBoolean("CONTACT_INVITE_TEXT", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            value = (String) (Object) Float.valueOf(preferences.getFloat("CONTACT_INVITE_TEXT", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            value = (String) (Object) Long.valueOf(preferences.getLong("CONTACT_INVITE_TEXT", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (String) (Object) new j_2()
                    .d(preferences.getString("CONTACT_INVITE_TEXT", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (String) (Object) new j_2()
                    .d(preferences.getString("CONTACT_INVITE_TEXT", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (String) (Object) new j_2()
                    .d(preferences.getString("CONTACT_INVITE_TEXT", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (String) (Object) new j_2()
                    .d(preferences.getString("CONTACT_INVITE_TEXT", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (String) (Object) new j_2()
                    .d(preferences.getString("CONTACT_INVITE_TEXT", null), InAppMessage.class);
        } else {
            // Reached only when none of the listed types matched. In that case the getter throws
            // instead of returning a default value.
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (String) (Object) new j_2()
                    .d(preferences.getString("CONTACT_INVITE_TEXT", null), JobformData.class);
        }
        return value;
    }

    /**
     * Reads the per-course NPS rating stored under the course name plus "_NPS_FEEDBACK". For
     * example, course "java" reads key "java_NPS_FEEDBACK", and a null course reads
     * "null_NPS_FEEDBACK".
     */
    public final NpsRating getNpsFeedback(String course) {
        String rating = prefs.getString(course + "_NPS_FEEDBACK", null);
        if (rating != null) {
            Log.d("NPS", rating);
            // The stored text must exactly match the name of an NpsRating constant, case included.
            // Any other text makes valueOf throw IllegalArgumentException instead of returning
            // null.
            return NpsRating.valueOf(rating);
        }
        // Returns null when nothing is stored for the course, so callers must check for null
        // before using the rating.
        return null;
    }

    /**
     * Reports the "app_first_open" flag. An absent key yields false, so the result is true only
     * after true has been written under this key.
     */
    public final boolean isAppFirstOpen() {
        SharedPreferences preferences = prefs;
        // The boxed Boolean.class and the primitive Boolean.TYPE map to the same Kotlin Boolean
        // class, so the getBoolean branch is the one that runs.
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Boolean) (Object) preferences.getString("app_first_open", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            value = (Boolean) (Object) Integer.valueOf(preferences.getInt("app_first_open", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            // Absent key yields false. getBoolean throws ClassCastException if the key holds a
            // non-boolean value.
            value = preferences.getBoolean("app_first_open", false);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            value = (Boolean) (Object) Float.valueOf(preferences.getFloat("app_first_open", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            value = (Boolean) (Object) Long.valueOf(preferences.getLong("app_first_open", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Boolean) (Object) new j_2()
                    .d(preferences.getString("app_first_open", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Boolean) (Object) new j_2()
                    .d(preferences.getString("app_first_open", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Boolean) (Object) new j_2()
                    .d(preferences.getString("app_first_open", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Boolean) (Object) new j_2()
                    .d(preferences.getString("app_first_open", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Boolean) (Object) new j_2()
                    .d(preferences.getString("app_first_open", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Boolean) (Object) new j_2()
                    .d(preferences.getString("app_first_open", null), JobformData.class);
        }
        return value;
    }

    public final void setUnreadCount(int count) {
        // Writes the key that getUnreadCount reads back with getInt, so the stored type has to
        // stay int.
        putValue(prefs, "NO_OF_UNREAD_COUNT", count);
    }

    public final int getContactInviteThreshold() {
        SharedPreferences preferences = prefs;
        // Reflection.getOrCreateKotlinClass(Integer.class) and
        // Reflection.getOrCreateKotlinClass(Integer.TYPE) both map to the same Kotlin Int class,
        // so the int branch at the second comparison is the one that runs.
        KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
        Number value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Integer) (Object) preferences.getString("CONTACT_INVITE_THRESHOLD", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            // An absent key yields -1, not 0, so callers must treat a negative threshold as "none
            // stored". getInt throws ClassCastException if the key holds a value of another type,
            // so the writer must store an int.
            value = preferences.getInt("CONTACT_INVITE_THRESHOLD", -1);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            value = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("CONTACT_INVITE_THRESHOLD", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            value = (Integer) (Object) Float.valueOf(preferences.getFloat("CONTACT_INVITE_THRESHOLD", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            value = (Integer) (Object) Long.valueOf(preferences.getLong("CONTACT_INVITE_THRESHOLD", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Integer) (Object) new j_2()
                    .d(preferences.getString("CONTACT_INVITE_THRESHOLD", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Integer) (Object) new j_2()
                    .d(preferences.getString("CONTACT_INVITE_THRESHOLD", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Integer) (Object) new j_2()
                    .d(preferences.getString("CONTACT_INVITE_THRESHOLD", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Integer) (Object) new j_2()
                    .d(preferences.getString("CONTACT_INVITE_THRESHOLD", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Integer) (Object) new j_2()
                    .d(preferences.getString("CONTACT_INVITE_THRESHOLD", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Integer) (Object) new j_2()
                    .d(preferences.getString("CONTACT_INVITE_THRESHOLD", null), JobformData.class);
        }
        // Unboxes the stored Integer. The int branch never yields null because getInt returns its
        // default of -1 when the key is absent.
        return value.intValue();
    }

    /**
     * Number of poll answers stored on the device. An absent key yields -1, so a fresh install
     * reports -1 rather than 0.
     */
    public final int getPollAnsweredCount() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
        Number value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Integer) (Object) preferences.getString("NO_OF_POLL_ANSWERED", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            // getInt throws ClassCastException if this key was ever written with another type.
            value = preferences.getInt("NO_OF_POLL_ANSWERED", -1);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            value = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("NO_OF_POLL_ANSWERED", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            value = (Integer) (Object) Float.valueOf(preferences.getFloat("NO_OF_POLL_ANSWERED", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            value = (Integer) (Object) Long.valueOf(preferences.getLong("NO_OF_POLL_ANSWERED", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Integer) (Object) new j_2()
                    .d(preferences.getString("NO_OF_POLL_ANSWERED", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Integer) (Object) new j_2()
                    .d(preferences.getString("NO_OF_POLL_ANSWERED", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Integer) (Object) new j_2()
                    .d(preferences.getString("NO_OF_POLL_ANSWERED", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Integer) (Object) new j_2()
                    .d(preferences.getString("NO_OF_POLL_ANSWERED", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Integer) (Object) new j_2()
                    .d(preferences.getString("NO_OF_POLL_ANSWERED", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Integer) (Object) new j_2()
                    .d(preferences.getString("NO_OF_POLL_ANSWERED", null), JobformData.class);
        }
        return value.intValue();
    }

    /**
     * Reports the "APP_RATING" flag. An absent key yields false, so the app counts as unrated
     * until true is stored.
     */
    public final boolean isAppRated() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Boolean) (Object) preferences.getString("APP_RATING", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            value = (Boolean) (Object) Integer.valueOf(preferences.getInt("APP_RATING", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            value = preferences.getBoolean("APP_RATING", false);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            value = (Boolean) (Object) Float.valueOf(preferences.getFloat("APP_RATING", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            value = (Boolean) (Object) Long.valueOf(preferences.getLong("APP_RATING", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Boolean) (Object) new j_2()
                    .d(preferences.getString("APP_RATING", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Boolean) (Object) new j_2()
                    .d(preferences.getString("APP_RATING", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Boolean) (Object) new j_2()
                    .d(preferences.getString("APP_RATING", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Boolean) (Object) new j_2()
                    .d(preferences.getString("APP_RATING", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Boolean) (Object) new j_2()
                    .d(preferences.getString("APP_RATING", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Boolean) (Object) new j_2()
                    .d(preferences.getString("APP_RATING", null), JobformData.class);
        }
        return value;
    }

    /**
     * Stores the count as a String under "noticount". Anything that reads this key must read it
     * with getString, because an int read would throw ClassCastException.
     */
    public final void setNotificationCount(String value) {
        putValue(prefs, "noticount", value);
    }

    /**
     * Returns the course slug stored for invites, or an empty string when none is stored. Callers
     * must treat "" as "no course set".
     */
    public final String getCourseForInviteSlug() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        String value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = preferences.getString("set_course_for_invite_slug", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            value = (String) (Object) Integer.valueOf(preferences.getInt("set_course_for_invite_slug", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            value = (String) (Object) Boolean.valueOf(preferences.getBoolean("set_course_for_invite_slug", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            value = (String) (Object) Float.valueOf(preferences.getFloat("set_course_for_invite_slug", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            value = (String) (Object) Long.valueOf(preferences.getLong("set_course_for_invite_slug", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (String) (Object) new j_2()
                    .d(preferences.getString("set_course_for_invite_slug", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (String) (Object) new j_2()
                    .d(preferences.getString("set_course_for_invite_slug", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (String) (Object) new j_2()
                    .d(preferences.getString("set_course_for_invite_slug", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (String) (Object) new j_2()
                    .d(preferences.getString("set_course_for_invite_slug", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (String) (Object) new j_2()
                    .d(preferences.getString("set_course_for_invite_slug", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (String) (Object) new j_2()
                    .d(preferences.getString("set_course_for_invite_slug", null), JobformData.class);
        }
        return value;
    }

    /**
     * An absent key yields -1, not 0. A caller that adds to this value or shows it as a badge has
     * to handle the negative case first.
     */
    public final int getUnreadCount() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
        Number value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Integer) (Object) preferences.getString("NO_OF_UNREAD_COUNT", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            // The key is shared with setUnreadCount. Because getInt throws ClassCastException on a
            // stored value of another type, setUnreadCount must keep storing an int.
            value = preferences.getInt("NO_OF_UNREAD_COUNT", -1);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            value = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("NO_OF_UNREAD_COUNT", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            value = (Integer) (Object) Float.valueOf(preferences.getFloat("NO_OF_UNREAD_COUNT", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            value = (Integer) (Object) Long.valueOf(preferences.getLong("NO_OF_UNREAD_COUNT", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Integer) (Object) new j_2()
                    .d(preferences.getString("NO_OF_UNREAD_COUNT", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Integer) (Object) new j_2()
                    .d(preferences.getString("NO_OF_UNREAD_COUNT", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Integer) (Object) new j_2()
                    .d(preferences.getString("NO_OF_UNREAD_COUNT", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Integer) (Object) new j_2()
                    .d(preferences.getString("NO_OF_UNREAD_COUNT", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Integer) (Object) new j_2()
                    .d(preferences.getString("NO_OF_UNREAD_COUNT", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Integer) (Object) new j_2()
                    .d(preferences.getString("NO_OF_UNREAD_COUNT", null), JobformData.class);
        }
        return value.intValue();
    }

    /**
     * Returns the stored rating-popup text, or an empty string when the key is absent.
     */
    public final String getAppRatingPopup() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        String value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = preferences.getString("APP_RATING_POPUP", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            value = (String) (Object) Integer.valueOf(preferences.getInt("APP_RATING_POPUP", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            value = (String) (Object) Boolean.valueOf(preferences.getBoolean("APP_RATING_POPUP", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            value = (String) (Object) Float.valueOf(preferences.getFloat("APP_RATING_POPUP", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            value = (String) (Object) Long.valueOf(preferences.getLong("APP_RATING_POPUP", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (String) (Object) new j_2()
                    .d(preferences.getString("APP_RATING_POPUP", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (String) (Object) new j_2()
                    .d(preferences.getString("APP_RATING_POPUP", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (String) (Object) new j_2()
                    .d(preferences.getString("APP_RATING_POPUP", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (String) (Object) new j_2()
                    .d(preferences.getString("APP_RATING_POPUP", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (String) (Object) new j_2()
                    .d(preferences.getString("APP_RATING_POPUP", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (String) (Object) new j_2()
                    .d(preferences.getString("APP_RATING_POPUP", null), JobformData.class);
        }
        return value;
    }

    /**
     * Stores the click count under "POLL_INTERVIEW_CLICKED". Any reader of this key must use the
     * same type that putValue writes for an int argument.
     */
    public final void setPollInterviewClicked(int count) {
        putValue(prefs, "POLL_INTERVIEW_CLICKED", count);
    }
}
