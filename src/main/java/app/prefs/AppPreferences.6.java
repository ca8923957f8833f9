package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.belmetor.beltalix.data.model.AppliedJobListModel;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.NewCourse;
import com.belmetor.beltalix.data.model.UserResponse;
import com.google.gson.Gson;

import app.feedback.NpsRating;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Helper class to handle shared preferences in Android, which behaves like a key-value based database.
 * It allows to save and fetch records from shared preferences.
 **/
public final class AppPreferences {
    /**
     * The three fields are final, so every getter and setter works on the same preferences file
     * and the same editor for the object's whole lifetime.
     */
    public final Context context;
    public final SharedPreferences prefs;
    /**
     * One editor is reused for all writes. Puts from different setters collect in it until the
     * next apply().
     */
    public final SharedPreferences.Editor editor;

    public final String getAchievementPopupOpen() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        String value;
        // The requested type is fixed to String, so only the first branch runs; a missing key
        // yields the empty string, never null.
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            // Stored as a String, so writing this key with any other type makes getString throw
            // ClassCastException.
            value = preferences.getString("ACHIEVEMENT_POPUP_OPEN", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = (String) (Object) Integer.valueOf(preferences.getInt("ACHIEVEMENT_POPUP_OPEN", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (String) (Object) Boolean.valueOf(preferences.getBoolean("ACHIEVEMENT_POPUP_OPEN", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (String) (Object) Float.valueOf(preferences.getFloat("ACHIEVEMENT_POPUP_OPEN", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (String) (Object) Long.valueOf(preferences.getLong("ACHIEVEMENT_POPUP_OPEN", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (String) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("ACHIEVEMENT_POPUP_OPEN", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (String) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("ACHIEVEMENT_POPUP_OPEN", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("ACHIEVEMENT_POPUP_OPEN", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("ACHIEVEMENT_POPUP_OPEN", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (String) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("ACHIEVEMENT_POPUP_OPEN", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (String) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("ACHIEVEMENT_POPUP_OPEN", null), JobformData.class);
        }
        return value;
    }

    public final HashMap<String, String> getLeaderBoardList() {
        // The target is a raw HashMap class, so Gson picks value types from the JSON itself rather
        // than from the declared signature. A JSON number value would arrive as a Double, not a
        // String. A missing key passes null to Gson, and the method then returns null instead of
        // an empty map.
        return new Gson().fromJson(prefs.getString("LEADER_BOARD_LIST", null), new HashMap<>().getClass());
    }

    public final HashMap<String, ArrayList<String>> getUserTargetReachedProfileDetail() {
        // The nested list type is not enforced at parse time either. JSON arrays become ArrayList
        // instances whose element types follow the JSON, and the declared types are only checked
        // when an element is used. Returns null when the key has never been written.
        return new Gson().fromJson(prefs.getString("USER_TARGET_REACHED_PROFILE_DETAIL", null), new HashMap<>().getClass());
    }

    public final void setMultiCourse(long value) {
        // Written as a long, so it must also be read back with getLong; reading the key as an int
        // or a String fails with ClassCastException.
        putValue(prefs, "MULTI_COURSE", value);
    }

    public final AuthTokenResponse getAuthTokenResponse() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(AuthTokenResponse.class);
        AuthTokenResponse value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (AuthTokenResponse) (Object) preferences.getString("auth_token_response", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = (AuthTokenResponse) (Object) Integer.valueOf(preferences.getInt("auth_token_response", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (AuthTokenResponse) (Object) Boolean.valueOf(preferences.getBoolean("auth_token_response", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (AuthTokenResponse) (Object) Float.valueOf(preferences.getFloat("auth_token_response", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (AuthTokenResponse) (Object) Long.valueOf(preferences.getLong("auth_token_response", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (AuthTokenResponse) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("auth_token_response", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (AuthTokenResponse) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("auth_token_response", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            // The type token is AuthTokenResponse, so this branch decides the result. When the key
            // is absent, Gson receives null and the method returns null, so callers must handle a
            // missing token response.
            value = new Gson().fromJson(preferences.getString("auth_token_response", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (AuthTokenResponse) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("auth_token_response", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (AuthTokenResponse) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("auth_token_response", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (AuthTokenResponse) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("auth_token_response", null), JobformData.class);
        }
        return value;
    }

    public final int getInterval() {
        // Reads the "LOCAL_STEP_SIZE" key; -1 means no value has been saved.
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
        Number value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Integer) (Object) preferences.getString("LOCAL_STEP_SIZE", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            // Kotlin class references for Integer and int compare equal, so this branch runs and
            // an unset key reads as -1. If the key was stored with a different type, getInt throws
            // ClassCastException instead of falling back to the default.
            value = preferences.getInt("LOCAL_STEP_SIZE", -1);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("LOCAL_STEP_SIZE", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Integer) (Object) Float.valueOf(preferences.getFloat("LOCAL_STEP_SIZE", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Integer) (Object) Long.valueOf(preferences.getLong("LOCAL_STEP_SIZE", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Integer) (Object) (NewCourse) new Gson().fromJson(preferences.getString("LOCAL_STEP_SIZE", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Integer) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("LOCAL_STEP_SIZE", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Integer) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("LOCAL_STEP_SIZE", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Integer) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("LOCAL_STEP_SIZE", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Integer) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("LOCAL_STEP_SIZE", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Integer) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("LOCAL_STEP_SIZE", null), JobformData.class);
        }
        // Throws if no value was produced. On the int branch this never fires, because getInt
        // always returns a value that is boxed here.
        Intrinsics.checkNotNull(value);
        return value.intValue();
    }

    public final boolean isProfileImageUploaded() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        boolean isString = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class));
        boolean defaultValue = false;
        Boolean value;
        if (isString) {
            value = (Boolean) (Object) preferences.getString("PROFILE_IMAGE_UPLOADED", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = (Boolean) (Object) Integer.valueOf(preferences.getInt("PROFILE_IMAGE_UPLOADED", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            // Boolean matches the primitive boolean class, so this branch decides the result and
            // an unset key reads as false.
            value = preferences.getBoolean("PROFILE_IMAGE_UPLOADED", false);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Boolean) (Object) Float.valueOf(preferences.getFloat("PROFILE_IMAGE_UPLOADED", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Boolean) (Object) Long.valueOf(preferences.getLong("PROFILE_IMAGE_UPLOADED", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Boolean) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("PROFILE_IMAGE_UPLOADED", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Boolean) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("PROFILE_IMAGE_UPLOADED", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Boolean) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("PROFILE_IMAGE_UPLOADED", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Boolean) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("PROFILE_IMAGE_UPLOADED", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Boolean) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("PROFILE_IMAGE_UPLOADED", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Boolean) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("PROFILE_IMAGE_UPLOADED", null), JobformData.class);
        }
        // The null fallback repeats the same false default used when the key is absent.
        return value != null ? value.booleanValue() : defaultValue;
    }

    public final void setNpsFeedback(NpsRating rating, String course) {
        // The key is the course text plus a suffix, so a null course is written under
        // "null_NPS_FEEDBACK". A course ending in "_SELECTED" lands on the same key that
        // setSelectedNpsFeedback builds for the shorter course name. For example, "A_SELECTED"
        // here and "A" there both give "A_SELECTED_NPS_FEEDBACK".
        editor.putString(course + "_NPS_FEEDBACK", rating.name());
        // Both NPS setters share the single editor field, so pending edits made through it by
        // other callers are committed by this apply() as well.
        editor.apply();
    }

    public final int getChallengeStartedDailyCount() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
        Number value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Integer) (Object) preferences.getString("CHALLENGE_STARTED_DAILY_COUNT", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            // Same Integer-to-int matching as getInterval: an unset count reads as -1, not 0, so
            // callers that add to it must first treat -1 as unset.
            value = preferences.getInt("CHALLENGE_STARTED_DAILY_COUNT", -1);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("CHALLENGE_STARTED_DAILY_COUNT", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Integer) (Object) Float.valueOf(preferences.getFloat("CHALLENGE_STARTED_DAILY_COUNT", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Integer) (Object) Long.valueOf(preferences.getLong("CHALLENGE_STARTED_DAILY_COUNT", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Integer) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("CHALLENGE_STARTED_DAILY_COUNT", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Integer) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("CHALLENGE_STARTED_DAILY_COUNT", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Integer) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("CHALLENGE_STARTED_DAILY_COUNT", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Integer) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("CHALLENGE_STARTED_DAILY_COUNT", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Integer) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("CHALLENGE_STARTED_DAILY_COUNT", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Integer) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("CHALLENGE_STARTED_DAILY_COUNT", null), JobformData.class);
        }
        Intrinsics.checkNotNull(value);
        return value.intValue();
    }

    public final String getOnboardingVariant() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        String value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            // An unset variant reads as the empty string, so the null check below cannot fail on
            // this path. Callers need to treat "" as no variant assigned.
            value = preferences.getString("MAGI_ONBOARDING_VARIANT", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = (String) (Object) Integer.valueOf(preferences.getInt("MAGI_ONBOARDING_VARIANT", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (String) (Object) Boolean.valueOf(preferences.getBoolean("MAGI_ONBOARDING_VARIANT", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (String) (Object) Float.valueOf(preferences.getFloat("MAGI_ONBOARDING_VARIANT", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (String) (Object) Long.valueOf(preferences.getLong("MAGI_ONBOARDING_VARIANT", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (String) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("MAGI_ONBOARDING_VARIANT", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (String) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("MAGI_ONBOARDING_VARIANT", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("MAGI_ONBOARDING_VARIANT", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("MAGI_ONBOARDING_VARIANT", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (String) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("MAGI_ONBOARDING_VARIANT", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (String) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("MAGI_ONBOARDING_VARIANT", null), JobformData.class);
        }
        Intrinsics.checkNotNull(value);
        return value;
    }

    public final HashMap<String, String> getUserProfileViewTime() {
        // Same raw-map parsing as the other map getters: returns null when unset, and values are
        // typed from the JSON content.
        return new Gson().fromJson(prefs.getString("USER_PROFILE_VIEW_TIME", null), new HashMap<>().getClass());
    }

    public final void setSelectedNpsFeedback(NpsRating rating, String course) {
        // Stores the enum constant's name rather than its ordinal, so renaming a constant leaves
        // older stored entries without a matching name. A null rating throws before anything is
        // written.
        editor.putString(course + "_SELECTED_NPS_FEEDBACK", rating.name());
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after this call already sees the new value.
        editor.apply();
    }

    public final String getComplimentDate() {
        SharedPreferences preferences = prefs;
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        String value;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            // Stored as plain text with no parsing here; an unset entry comes back as "", which
            // callers need to tell apart from a real stored value.
            value = preferences.getString("COMPLIMENT_DATE", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = (String) (Object) Integer.valueOf(preferences.getInt("COMPLIMENT_DATE", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (String) (Object) Boolean.valueOf(preferences.getBoolean("COMPLIMENT_DATE", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (String) (Object) Float.valueOf(preferences.getFloat("COMPLIMENT_DATE", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (String) (Object) Long.valueOf(preferences.getLong("COMPLIMENT_DATE", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (String) (Object) (NewCourse) new Gson().fromJson(preferences.getString("COMPLIMENT_DATE", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (String) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("COMPLIMENT_DATE", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("COMPLIMENT_DATE", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("COMPLIMENT_DATE", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (String) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("COMPLIMENT_DATE", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (String) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("COMPLIMENT_DATE", null), JobformData.class);
        }
        return value;
    }
}
