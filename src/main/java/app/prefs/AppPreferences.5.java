package app.prefs;

import android.content.SharedPreferences;

import com.belmetor.beltalix.data.model.AppliedJobListModel;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.NewCourse;
import com.belmetor.beltalix.data.model.UserResponse;

import com.google.gson.Gson;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

// Typed accessors that read and write values of the app's SharedPreferences.
public final class AppPreferences {
    /**
     * Every getter reads from this store, and every setter except setLeaderBoardList passes it to
     * putValue.
     */
    public final SharedPreferences prefs;
    /**
     * In this class only setLeaderBoardList writes through this editor. Edits queued on it by any
     * holder are committed together by the next apply().
     */
    public final SharedPreferences.Editor editor;

    /**
     * Reads the JSON stored under JOB_FORM_DATA_OBJ. The type is fixed to JobformData, so none of
     * the earlier branches match and only the final else branch runs. If the key is absent,
     * getString yields null, Gson returns null, and this method returns null instead of throwing.
     */
    public final JobformData getJobFormData() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(JobformData.class);
        JobformData string;
        // The typed getters below share this branch chain. Each one compares against a fixed type,
        // so exactly one branch can ever match, and the remaining casts are never executed.
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            string = (JobformData) (Object) preferences.getString("JOB_FORM_DATA_OBJ", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            string = (JobformData) (Object) Integer.valueOf(preferences.getInt("JOB_FORM_DATA_OBJ", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (JobformData) (Object) Boolean.valueOf(preferences.getBoolean("JOB_FORM_DATA_OBJ", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (JobformData) (Object) Float.valueOf(preferences.getFloat("JOB_FORM_DATA_OBJ", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (JobformData) (Object) Long.valueOf(preferences.getLong("JOB_FORM_DATA_OBJ", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (JobformData) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("JOB_FORM_DATA_OBJ", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (JobformData) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("JOB_FORM_DATA_OBJ", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (JobformData) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("JOB_FORM_DATA_OBJ", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (JobformData) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("JOB_FORM_DATA_OBJ", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (JobformData) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("JOB_FORM_DATA_OBJ", null), InAppMessage.class);
        } else {
            // This throw fires only for types that none of the branches cover. With JobformData as
            // the fixed type it is never reached.
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            // Gson throws a JsonSyntaxException if the stored text is not valid JSON for
            // JobformData.
            string = new Gson().fromJson(preferences.getString("JOB_FORM_DATA_OBJ", null), JobformData.class);
        }
        return string;
    }

    /**
     * The class passed to Gson is the raw HashMap, so the type arguments are lost. Gson picks each
     * entry's type from the JSON itself: string values stay String, but numbers come back as
     * Double despite the declared HashMap<String, String>. An absent key returns null.
     */
    public final HashMap<String, String> getUserQuizAnswerCount() {
        return new Gson().fromJson(prefs.getString("USER_QUIZ_ANSWER_COUNT", null), new HashMap<>().getClass());
    }

    /**
     * Unlike setLeadSource, this setter does not check for null, so a null value is passed on to
     * putValue.
     */
    public final void setJobInviteDeeplink(String value) {
        putValue(prefs, "set_job_invite_deeplink", value);
    }

    /**
     * The type is fixed to String, so only the first branch runs. An absent key returns the
     * default "", not null.
     */
    public final String getJobInviteDeeplink() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        String string;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            string = preferences.getString("set_job_invite_deeplink", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            string = (String) (Object) Integer.valueOf(preferences.getInt("set_job_invite_deeplink", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("set_job_invite_deeplink", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("set_job_invite_deeplink", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("set_job_invite_deeplink", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (String) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("set_job_invite_deeplink", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("set_job_invite_deeplink", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("set_job_invite_deeplink", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("set_job_invite_deeplink", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("set_job_invite_deeplink", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("set_job_invite_deeplink", null), JobformData.class);
        }
        // Because the default is "", an absent key passes this check. It throws a
        // NullPointerException only if getString itself returns null.
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Same raw-HashMap decoding as getUserQuizAnswerCount: entry types follow the JSON, and an
     * absent key returns null.
     */
    public final HashMap<String, String> getUserQuizCorrectAnswerCount() {
        return new Gson().fromJson(prefs.getString("USER_QUIZ_CORRECT_ANSWER_COUNT", null), new HashMap<>().getClass());
    }

    /**
     * Must use the same key string that getCourseIdRefer reads, or the value written here is never
     * found.
     */
    public final void setCourseIdRefer(String value) {
        putValue(prefs, "COURSE_ID_REFER", value);
    }

    /**
     * Reads set_job_invite_slug as a String. An absent key returns "", which the null check below
     * lets through.
     */
    public final String getJobInviteSlug() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        String string;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            string = preferences.getString("set_job_invite_slug", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            string = (String) (Object) Integer.valueOf(preferences.getInt("set_job_invite_slug", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("set_job_invite_slug", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("set_job_invite_slug", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("set_job_invite_slug", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (String) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("set_job_invite_slug", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("set_job_invite_slug", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("set_job_invite_slug", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("set_job_invite_slug", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("set_job_invite_slug", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("set_job_invite_slug", null), JobformData.class);
        }
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Same raw-HashMap decoding: values are Strings only if they were stored as JSON strings. An
     * absent key returns null.
     */
    public final HashMap<String, String> getUserMessageNotificationCount() {
        return new Gson().fromJson(prefs.getString("USER_MESSAGE_NOTIFICATION_COUNT", null), new HashMap<>().getClass());
    }

    /**
     * Writes a boolean under is_job_onboarding_shown. Any reader must use getBoolean, because
     * SharedPreferences throws a ClassCastException when the stored type differs.
     */
    public final void setIsJobOnboardingShown(boolean value) {
        putValue(prefs, "is_job_onboarding_shown", value);
    }

    /**
     * Reads the value written by setCourseIdRefer. The type is fixed to String, so an absent key
     * yields "".
     */
    public final String getCourseIdRefer() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        String string;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            string = preferences.getString("COURSE_ID_REFER", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            string = (String) (Object) Integer.valueOf(preferences.getInt("COURSE_ID_REFER", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("COURSE_ID_REFER", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("COURSE_ID_REFER", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("COURSE_ID_REFER", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (String) (Object) (NewCourse) new Gson().fromJson(preferences.getString("COURSE_ID_REFER", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("COURSE_ID_REFER", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("COURSE_ID_REFER", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("COURSE_ID_REFER", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("COURSE_ID_REFER", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("COURSE_ID_REFER", null), JobformData.class);
        }
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Reads USER_MESSAGE_NOTIFICATION_ID with the same raw-HashMap decoding. An absent key returns
     * null.
     */
    public final HashMap<String, String> getUsermessagePeceived() {
        return new Gson().fromJson(prefs.getString("USER_MESSAGE_NOTIFICATION_ID", null), new HashMap<>().getClass());
    }

    /**
     * Stores under JOBFORM_USERAGERANGE, the key that getJobformUserAgeRange reads.
     */
    public final void setJobformUserAgeRange(String value) {
        putValue(prefs, "JOBFORM_USERAGERANGE", value);
    }

    /**
     * The type here is the boxed Boolean. Kotlin treats the boxed and primitive classes as the
     * same KClass, so the getBoolean branch is the one taken. An absent key yields false.
     */
    public final boolean getJobRoleDesignation() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        boolean isString = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class));
        boolean defaultValue = false;
        Boolean string;
        if (isString) {
            string = (Boolean) (Object) preferences.getString("JOBFORM_ROLE_DESIGNATION", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            string = (Boolean) (Object) Integer.valueOf(preferences.getInt("JOBFORM_ROLE_DESIGNATION", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            // If something other than a boolean is stored under this key, getBoolean throws a
            // ClassCastException rather than returning the default.
            string = preferences.getBoolean("JOBFORM_ROLE_DESIGNATION", false);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (Boolean) (Object) Float.valueOf(preferences.getFloat("JOBFORM_ROLE_DESIGNATION", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (Boolean) (Object) Long.valueOf(preferences.getLong("JOBFORM_ROLE_DESIGNATION", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (Boolean) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("JOBFORM_ROLE_DESIGNATION", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (Boolean) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("JOBFORM_ROLE_DESIGNATION", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (Boolean) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("JOBFORM_ROLE_DESIGNATION", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (Boolean) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("JOBFORM_ROLE_DESIGNATION", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (Boolean) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("JOBFORM_ROLE_DESIGNATION", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (Boolean) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("JOBFORM_ROLE_DESIGNATION", null), JobformData.class);
        }
        // The false fallback applies only when a branch yields null. The getBoolean result is
        // autoboxed and is never null.
        return string != null ? string.booleanValue() : defaultValue;
    }

    /**
     * Same raw-HashMap decoding as the other map getters. An absent key returns null.
     */
    public final HashMap<String, String> getUserMessagePost() {
        return new Gson().fromJson(prefs.getString("USER_MESSAGE_POST", null), new HashMap<>().getClass());
    }

    public final void setLeadSource(String value) {
        // Rejects null before anything is written, so a Java caller passing null gets an exception
        // and the old value stays in place.
        Intrinsics.checkNotNullParameter(value, "value");
        putValue(prefs, "LEAD_SOURCE", value);
    }

    /**
     * This getter has no null check, but the "" default still means an absent key returns a
     * non-null empty string.
     */
    public final String getJobformUserAgeRange() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        String string;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            string = preferences.getString("JOBFORM_USERAGERANGE", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            string = (String) (Object) Integer.valueOf(preferences.getInt("JOBFORM_USERAGERANGE", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("JOBFORM_USERAGERANGE", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("JOBFORM_USERAGERANGE", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("JOBFORM_USERAGERANGE", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (String) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("JOBFORM_USERAGERANGE", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("JOBFORM_USERAGERANGE", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("JOBFORM_USERAGERANGE", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("JOBFORM_USERAGERANGE", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("JOBFORM_USERAGERANGE", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("JOBFORM_USERAGERANGE", null), JobformData.class);
        }
        return string;
    }

    /**
     * Decodes the JSON under user_data_obj. Only the UserResponse branch can match. An absent key
     * returns null, so callers must handle a missing user.
     */
    public final UserResponse getUserData() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(UserResponse.class);
        UserResponse string;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            string = (UserResponse) (Object) preferences.getString("user_data_obj", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            string = (UserResponse) (Object) Integer.valueOf(preferences.getInt("user_data_obj", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (UserResponse) (Object) Boolean.valueOf(preferences.getBoolean("user_data_obj", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (UserResponse) (Object) Float.valueOf(preferences.getFloat("user_data_obj", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (UserResponse) (Object) Long.valueOf(preferences.getLong("user_data_obj", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (UserResponse) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("user_data_obj", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            // Gson throws a JsonSyntaxException if the stored text is not valid JSON for
            // UserResponse.
            string = new Gson().fromJson(preferences.getString("user_data_obj", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (UserResponse) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("user_data_obj", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (UserResponse) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("user_data_obj", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (UserResponse) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("user_data_obj", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (UserResponse) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("user_data_obj", null), JobformData.class);
        }
        return string;
    }

    /**
     * Serializes the whole map to JSON. A null map is written as the text "null".
     */
    public final void setLeaderBoardList(HashMap<String, String> map) {
        String json = new Gson().toJson(map);
        editor.putString("LEADER_BOARD_LIST", json);
        // apply() updates the in-memory values at once and writes to disk asynchronously, so a
        // read right after this call already sees the new JSON.
        editor.apply();
    }

    /**
     * Reads the value written by setLeadSource. An absent key yields "". Since setLeadSource
     * rejects null, a present value is also non-null.
     */
    public final String getLeadSource() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        String string;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            string = preferences.getString("LEAD_SOURCE", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            string = (String) (Object) Integer.valueOf(preferences.getInt("LEAD_SOURCE", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("LEAD_SOURCE", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("LEAD_SOURCE", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("LEAD_SOURCE", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (String) (Object) (NewCourse) new Gson().fromJson(preferences.getString("LEAD_SOURCE", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new Gson().fromJson(preferences.getString("LEAD_SOURCE", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("LEAD_SOURCE", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("LEAD_SOURCE", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new Gson().fromJson(preferences.getString("LEAD_SOURCE", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new Gson().fromJson(preferences.getString("LEAD_SOURCE", null), JobformData.class);
        }
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Same raw-HashMap decoding: entry types follow the stored JSON, and an absent key returns
     * null.
     */
    public final HashMap<String, String> getUserPollAnswer() {
        return new Gson().fromJson(prefs.getString("USER_POLL_ANSWER", null), new HashMap<>().getClass());
    }

    public final void setInvitesLinkCommunityPost(String value) {
        // Rejects null before putValue runs, so a null value never reaches the store under this
        // key.
        Intrinsics.checkNotNullParameter(value, "value");
        putValue(prefs, "INVITES_LINK_COMMUNITY_POST", value);
    }
}
