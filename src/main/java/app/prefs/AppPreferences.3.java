package app.prefs;
import android.content.SharedPreferences;
import android.util.Log;

import com.belmetor.beltalix.data.model.AppliedJobListModel;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.NewCourse;
import com.belmetor.beltalix.data.model.UserResponse;
import com.google.gson.Gson;

import app.feedback.UsefulnessLevel;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Wraps one SharedPreferences file and a single shared Editor. Every setter here that calls
 * apply() also commits any other puts left pending on that same editor. apply() writes to disk
 * asynchronously, but later reads through prefs see the new value at once.
 */
public final class AppPreferences {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    /**
     * Returns null when nothing is stored for this course and unit pair. The key is built from
     * both parts. For example, course "c1" and unitCode "u2" give "c1_u2_SELECTED_UNIT_FEEDBACK",
     * so the writer must use the same separator and suffix.
     */
    public final UsefulnessLevel getSelectedUnitFeedback(String course, String unitCode) {
        String json = prefs.getString(course + "_" + unitCode + "_SELECTED_UNIT_FEEDBACK", null);
        if (json != null) {
            // Logs the raw stored value under the "NPS" tag before it is parsed.
            Log.d("NPS", json);
            // The stored string must be the exact name of a UsefulnessLevel constant. valueOf
            // throws IllegalArgumentException for any other text, including an empty string.
            return UsefulnessLevel.valueOf(json);
        }
        return null;
    }

    /**
     * Stores the whole map as one JSON string and replaces any earlier value. A null map is
     * written as the JSON text "null".
     */
    public final void setDeepLinkData(HashMap<String, Object> result) {
        String json = new Gson().toJson(result);
        editor.putString("DEEP_LINK_JSON_OBJECT", json);
        editor.apply();
    }

    /**
     * Stores the map as a single JSON string and overwrites the previous one. Readers must parse
     * it back with Gson.
     */
    public final void setUserMessagePost(HashMap<String, String> map) {
        String json = new Gson().toJson(map);
        editor.putString("USER_MESSAGE_POST", json);
        editor.apply();
    }

    /**
     * The requested type is fixed to String, so the first comparison matches. The result comes
     * from getString with an empty-string default. An absent key therefore returns "" rather than
     * null.
     */
    public final String getGraduationDate() {
        SharedPreferences preferences = prefs;
        // Reads the stored value according to the requested value type
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        String data;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            data = preferences.getString("GRADUATION_DATE", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            data = (String) (Object) Integer.valueOf(preferences.getInt("GRADUATION_DATE", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            data = (String) (Object) Boolean.valueOf(preferences.getBoolean("GRADUATION_DATE", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            data = (String) (Object) Float.valueOf(preferences.getFloat("GRADUATION_DATE", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            data = (String) (Object) Long.valueOf(preferences.getLong("GRADUATION_DATE", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            data = (String) (Object) new Gson().fromJson(preferences.getString("GRADUATION_DATE", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            data = (String) (Object) new Gson()
                    .fromJson(preferences.getString("GRADUATION_DATE", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            data = (String) (Object) new Gson()
                    .fromJson(preferences.getString("GRADUATION_DATE", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            data = (String) (Object) new Gson()
                    .fromJson(preferences.getString("GRADUATION_DATE", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            data = (String) (Object) new Gson()
                    .fromJson(preferences.getString("GRADUATION_DATE", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            data = (String) (Object) new Gson()
                    .fromJson(preferences.getString("GRADUATION_DATE", null), JobformData.class);
        }
        // Throws only if getString hands back null. An absent key never does this, because the
        // default is "".
        Intrinsics.checkNotNull(data);
        return data;
    }

    /**
     * The KClass for Integer compares equal to the one for int, since Kotlin compares the boxed
     * Java type. The int branch is taken.
     */
    public final int getUnreadPostCountAfterAnswerPopup() {
        SharedPreferences preferences = prefs;
        // Reads the stored value according to the requested value type
        KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
        Number data;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            data = (Integer) (Object) preferences.getString("UNREAD_POST_COUNT_AFTER_ANSWER_POPUP", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            // Returns -1 when the key has never been written. Callers can treat -1 as "no count
            // stored", because a real count stored here is not expected to be negative.
            data = preferences.getInt("UNREAD_POST_COUNT_AFTER_ANSWER_POPUP", -1);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            data = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("UNREAD_POST_COUNT_AFTER_ANSWER_POPUP", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            data = (Integer) (Object) Float.valueOf(preferences.getFloat("UNREAD_POST_COUNT_AFTER_ANSWER_POPUP", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            data = (Integer) (Object) Long.valueOf(preferences.getLong("UNREAD_POST_COUNT_AFTER_ANSWER_POPUP", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            data = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("UNREAD_POST_COUNT_AFTER_ANSWER_POPUP", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            data = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("UNREAD_POST_COUNT_AFTER_ANSWER_POPUP", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            data = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("UNREAD_POST_COUNT_AFTER_ANSWER_POPUP", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            data = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("UNREAD_POST_COUNT_AFTER_ANSWER_POPUP", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            data = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("UNREAD_POST_COUNT_AFTER_ANSWER_POPUP", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            data = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("UNREAD_POST_COUNT_AFTER_ANSWER_POPUP", null), JobformData.class);
        }
        Intrinsics.checkNotNull(data);
        // data comes from getInt, so it is boxed and never null. The check cannot fail on the int
        // path.
        return data.intValue();
    }

    /**
     * Stores through putValue on prefs rather than on the shared editor field. Pending puts on
     * that editor are therefore not committed by this call.
     */
    public final void setFeedbackShown(boolean value) {
        putValue(prefs, "is_feedback_shown", value);
    }

    /**
     * Stores the user object under "user_data_obj" through putValue. Readers must use the same
     * key.
     */
    public final void setUserData(UserResponse value) {
        putValue(prefs, "user_data_obj", value);
    }

    /**
     * Returns null when "in_app_message" is absent, because Gson returns null for a null JSON
     * string. The generic target type comes from InAppMessageToken.
     */
    public final InAppMessage getInAppMessage() {
        return (InAppMessage) new Gson().fromJson(prefs.getString("in_app_message", null), new InAppMessageToken().getType());
    }

    /**
     * The Boolean KClass compares equal to the one for boolean, so the boolean branch runs. An
     * absent key reads as false.
     */
    public final boolean getUpdateName() {
        SharedPreferences preferences = prefs;
        // Reads the stored value according to the requested value type
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean data;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            data = (Boolean) (Object) preferences.getString("UPDATE_NAME", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            data = (Boolean) (Object) Integer.valueOf(preferences.getInt("UPDATE_NAME", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            data = preferences.getBoolean("UPDATE_NAME", false);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            data = (Boolean) (Object) Float.valueOf(preferences.getFloat("UPDATE_NAME", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            data = (Boolean) (Object) Long.valueOf(preferences.getLong("UPDATE_NAME", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            data = (Boolean) (Object) new Gson().fromJson(preferences.getString("UPDATE_NAME", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            data = (Boolean) (Object) new Gson()
                    .fromJson(preferences.getString("UPDATE_NAME", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            data = (Boolean) (Object) new Gson()
                    .fromJson(preferences.getString("UPDATE_NAME", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            data = (Boolean) (Object) new Gson()
                    .fromJson(preferences.getString("UPDATE_NAME", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            data = (Boolean) (Object) new Gson()
                    .fromJson(preferences.getString("UPDATE_NAME", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            data = (Boolean) (Object) new Gson().fromJson(preferences.getString("UPDATE_NAME", null), JobformData.class);
        }
        // Maps a null result to false, so this getter never throws for a missing value.
        return data != null ? data.booleanValue() : false;
    }

    /**
     * Replaces the entire stored feedback map with this one. Entries absent from the new map are
     * not kept from the earlier JSON.
     */
    public final void setFeedbackData(HashMap<String, Boolean> feedbackDataMap) {
        String json = new Gson().toJson(feedbackDataMap);
        editor.putString("feedback_data", json);
        editor.apply();
    }

    /**
     * Overwrites the stored poll answers as one JSON object. Keys and values must be strings to
     * round-trip unchanged.
     */
    public final void setUserPollAnswer(HashMap<String, String> data) {
        String json = new Gson().toJson(data);
        editor.putString("USER_POLL_ANSWER", json);
        editor.apply();
    }

    /**
     * Uses the String branch with an empty default. It returns "" when the key is absent and
     * performs no null check.
     */
    public final String getInterviewToolTip() {
        SharedPreferences preferences = prefs;
        // Reads the stored value according to the requested value type
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        String data;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            data = preferences.getString("INTERVIEW_TOOL_TIP", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            data = (String) (Object) Integer.valueOf(preferences.getInt("INTERVIEW_TOOL_TIP", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            data = (String) (Object) Boolean.valueOf(preferences.getBoolean("INTERVIEW_TOOL_TIP", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            data = (String) (Object) Float.valueOf(preferences.getFloat("INTERVIEW_TOOL_TIP", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            data = (String) (Object) Long.valueOf(preferences.getLong("INTERVIEW_TOOL_TIP", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            data = (String) (Object) new Gson()
                    .fromJson(preferences.getString("INTERVIEW_TOOL_TIP", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            data = (String) (Object) new Gson()
                    .fromJson(preferences.getString("INTERVIEW_TOOL_TIP", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            data = (String) (Object) new Gson()
                    .fromJson(preferences.getString("INTERVIEW_TOOL_TIP", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            data = (String) (Object) new Gson()
                    .fromJson(preferences.getString("INTERVIEW_TOOL_TIP", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            data = (String) (Object) new Gson()
                    .fromJson(preferences.getString("INTERVIEW_TOOL_TIP", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            data = (String) (Object) new Gson()
                    .fromJson(preferences.getString("INTERVIEW_TOOL_TIP", null), JobformData.class);
        }
        return data;
    }

    /**
     * Like getInterviewToolTip, this reads through the String branch. It yields "" for an absent
     * "UPDATE_POPUP_OPEN" key.
     */
    public final String getupdatePopupOpen() {
        SharedPreferences preferences = prefs;
        // Reads the stored value according to the requested value type
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        String data;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            data = preferences.getString("UPDATE_POPUP_OPEN", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            data = (String) (Object) Integer.valueOf(preferences.getInt("UPDATE_POPUP_OPEN", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            data = (String) (Object) Boolean.valueOf(preferences.getBoolean("UPDATE_POPUP_OPEN", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            data = (String) (Object) Float.valueOf(preferences.getFloat("UPDATE_POPUP_OPEN", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            data = (String) (Object) Long.valueOf(preferences.getLong("UPDATE_POPUP_OPEN", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            data = (String) (Object) new Gson().fromJson(preferences.getString("UPDATE_POPUP_OPEN", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            data = (String) (Object) new Gson()
                    .fromJson(preferences.getString("UPDATE_POPUP_OPEN", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            data = (String) (Object) new Gson()
                    .fromJson(preferences.getString("UPDATE_POPUP_OPEN", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            data = (String) (Object) new Gson()
                    .fromJson(preferences.getString("UPDATE_POPUP_OPEN", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            data = (String) (Object) new Gson()
                    .fromJson(preferences.getString("UPDATE_POPUP_OPEN", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            data = (String) (Object) new Gson()
                    .fromJson(preferences.getString("UPDATE_POPUP_OPEN", null), JobformData.class);
        }
        return data;
    }

    /**
     * Stores the link string under "SET_FIREBASE_DYNAMIC_LINK". This key is separate from the
     * invite deep link key further below.
     */
    public final void setFirebaseDynamicLink(String value) {
        putValue(prefs, "SET_FIREBASE_DYNAMIC_LINK", value);
    }

    /**
     * Overwrites the full map of view times. The values are stored as strings exactly as given,
     * with no conversion.
     */
    public final void setUserProfileViewTime(HashMap<String, String> userProfileViewTime) {
        String json = new Gson().toJson(userProfileViewTime);
        editor.putString("USER_PROFILE_VIEW_TIME", json);
        editor.apply();
    }

    /**
     * The key "inteview_tag" must match the writer byte for byte. Changing its spelling here would
     * orphan values that are already stored.
     */
    public final String getInterviewTag() {
        SharedPreferences preferences = prefs;
        // Reads the stored value according to the requested value type
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        String data;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            data = preferences.getString("inteview_tag", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            data = (String) (Object) Integer.valueOf(preferences.getInt("inteview_tag", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            data = (String) (Object) Boolean.valueOf(preferences.getBoolean("inteview_tag", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            data = (String) (Object) Float.valueOf(preferences.getFloat("inteview_tag", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            data = (String) (Object) Long.valueOf(preferences.getLong("inteview_tag", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            data = (String) (Object) new Gson().fromJson(preferences.getString("inteview_tag", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            data = (String) (Object) new Gson()
                    .fromJson(preferences.getString("inteview_tag", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            data = (String) (Object) new Gson()
                    .fromJson(preferences.getString("inteview_tag", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            data = (String) (Object) new Gson()
                    .fromJson(preferences.getString("inteview_tag", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            data = (String) (Object) new Gson()
                    .fromJson(preferences.getString("inteview_tag", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            data = (String) (Object) new Gson().fromJson(preferences.getString("inteview_tag", null), JobformData.class);
        }
        // getString uses "" as the default, so an absent key passes this check and returns an
        // empty string.
        Intrinsics.checkNotNull(data);
        return data;
    }

    /**
     * The target class is the raw HashMap, so Gson does not check the value types against Boolean.
     * JSON true/false become Boolean, but a number would arrive as Double. Returns null when the
     * key is absent.
     */
    public final HashMap<String, Boolean> getUserChatPollTarget() {
        return new Gson().fromJson(prefs.getString("USER_CHAT_POLL_TARGET", null), new HashMap<>().getClass());
    }

    /**
     * Uses the lower-case key "set_firebase_invite_deeplink", which differs from the upper-case
     * dynamic-link key above. The two values never overwrite each other.
     */
    public final void setFirebaseInviteDeeplink(String value) {
        putValue(prefs, "set_firebase_invite_deeplink", value);
    }

    /**
     * Integer and int KClasses compare equal, so this reads through getInt. It returns -1 when
     * "INTERVIEW_TARGET_POINT" has not been stored.
     */
    public final int getInterviewTargetPoint() {
        SharedPreferences preferences = prefs;
        // Reads the stored value according to the requested value type
        KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
        Number data;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            data = (Integer) (Object) preferences.getString("INTERVIEW_TARGET_POINT", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            data = preferences.getInt("INTERVIEW_TARGET_POINT", -1);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            data = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("INTERVIEW_TARGET_POINT", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            data = (Integer) (Object) Float.valueOf(preferences.getFloat("INTERVIEW_TARGET_POINT", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            data = (Integer) (Object) Long.valueOf(preferences.getLong("INTERVIEW_TARGET_POINT", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            data = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("INTERVIEW_TARGET_POINT", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            data = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("INTERVIEW_TARGET_POINT", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            data = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("INTERVIEW_TARGET_POINT", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            data = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("INTERVIEW_TARGET_POINT", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            data = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("INTERVIEW_TARGET_POINT", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            data = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("INTERVIEW_TARGET_POINT", null), JobformData.class);
        }
        Intrinsics.checkNotNull(data);
        // Unboxes the value from getInt. On this path data is never null, so the preceding check
        // always passes.
        return data.intValue();
    }

}
