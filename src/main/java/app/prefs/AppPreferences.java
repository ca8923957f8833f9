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
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.json.JSONException;
import android.util.Log;
import app.feedback.UsefulnessLevel;
import app.feedback.NpsRating;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.text.StringsKt;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;

/**
 * Wrapper around the "AbleJobPref" preferences file. Scalar setters go through putValue, map
 * setters write JSON through the shared editor, and each getter reads one fixed key with a fixed
 * default. A key must always be read with the type it was written with, or SharedPreferences
 * throws ClassCastException.
 */
public final class AppPreferences {
    public final Context context;
    public final String TAG;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        this.context = context;
        TAG = AppPreferences.class.getSimpleName();
        // MODE_PRIVATE means only this app can read the file. Android hands every
        // caller that opens the same name the same in-process preferences object, so writes made
        // through one AppPreferences are seen by another.
        SharedPreferences sharedPreferences = context.getSharedPreferences("AbleJobPref", Context.MODE_PRIVATE);
        prefs = sharedPreferences;
        // One editor is created per instance and reused by every map setter. Each apply() commits
        // everything put on this editor since the last apply, including puts left by another
        // setter. A put on this editor therefore takes effect with whichever apply() comes next.
        SharedPreferences.Editor sharedEditor = prefs.edit();
        editor = sharedEditor;
        this.sharedPreferences = preferences = spUtil = store = prefs;
    }

    // Each typed getter reads its key according to the requested value type.
    public final int getDailyUserQuizSent() {
        SharedPreferences preferences = prefs;
        // Kotlin maps the boxed and primitive Int classes to equal KClass values, so the getInt
        // branch is the one taken and decides the result.
        KClass<?> type = Reflection.getOrCreateKotlinClass(Integer.class);
        Number string;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            string = (Integer) (Object) preferences.getString("DAILY_USER_QUIZ_SENT", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            // Gives -1 when the key has never been written, so callers can tell a missing value
            // apart from a stored 0.
            string = preferences.getInt("DAILY_USER_QUIZ_SENT", -1);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("DAILY_USER_QUIZ_SENT", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (Integer) (Object) Float.valueOf(preferences.getFloat("DAILY_USER_QUIZ_SENT", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (Integer) (Object) Long.valueOf(preferences.getLong("DAILY_USER_QUIZ_SENT", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (Integer) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("DAILY_USER_QUIZ_SENT", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (Integer) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("DAILY_USER_QUIZ_SENT", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (Integer) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("DAILY_USER_QUIZ_SENT", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (Integer) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("DAILY_USER_QUIZ_SENT", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (Integer) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("DAILY_USER_QUIZ_SENT", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (Integer) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("DAILY_USER_QUIZ_SENT", null), JobformData.class);
        }
        // On the getInt path the value is an autoboxed int and is never null, so this check passes
        // before the unboxing below.
        Intrinsics.checkNotNull(string);
        return string.intValue();
    }

    /**
     * Reads SCORE_REACHED_TIME as a String.
     */
    public final String getScoreReachedTime() {
        SharedPreferences preferences = prefs;
        KClass<?> type = Reflection.getOrCreateKotlinClass(String.class);
        String string;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            // Gives "" rather than null when the key is absent. Unlike the other String getters,
            // this one returns the getString result with no null check.
            string = preferences.getString("SCORE_REACHED_TIME", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            string = (String) (Object) Integer.valueOf(preferences.getInt("SCORE_REACHED_TIME", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("SCORE_REACHED_TIME", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("SCORE_REACHED_TIME", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("SCORE_REACHED_TIME", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (String) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("SCORE_REACHED_TIME", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("SCORE_REACHED_TIME", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("SCORE_REACHED_TIME", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("SCORE_REACHED_TIME", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("SCORE_REACHED_TIME", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("SCORE_REACHED_TIME", null), JobformData.class);
        }
        return string;
    }

    public final void setDailyRpTargetComplete(Boolean value) {
        // The parameter is a boxed Boolean, so a null argument reaches putValue unchanged.
        putValue(prefs, "DAILY_RP_TARGET_COMPLETE", value);
    }

    public final void setUnreadPostCountAfterAnswerPopup(int value) {
        putValue(prefs, "UNREAD_POST_COUNT_AFTER_ANSWER_POPUP", value);
    }

    /**
     * Reads DAILY_SPLASH_COUNT as an int.
     */
    public final int getDailySplashCount() {
        SharedPreferences preferences = prefs;
        KClass<?> type = Reflection.getOrCreateKotlinClass(Integer.class);
        Number string;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            string = (Integer) (Object) preferences.getString("DAILY_SPLASH_COUNT", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            // Gives -1 on the very first read, not 0. A caller that adds 1 to the result and
            // stores it back starts counting at 0, not 1.
            string = preferences.getInt("DAILY_SPLASH_COUNT", -1);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("DAILY_SPLASH_COUNT", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (Integer) (Object) Float.valueOf(preferences.getFloat("DAILY_SPLASH_COUNT", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (Integer) (Object) Long.valueOf(preferences.getLong("DAILY_SPLASH_COUNT", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (Integer) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("DAILY_SPLASH_COUNT", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (Integer) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("DAILY_SPLASH_COUNT", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (Integer) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("DAILY_SPLASH_COUNT", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (Integer) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("DAILY_SPLASH_COUNT", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (Integer) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("DAILY_SPLASH_COUNT", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (Integer) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("DAILY_SPLASH_COUNT", null), JobformData.class);
        }
        Intrinsics.checkNotNull(string);
        return string.intValue();
    }

    /**
     * Reads last_audio_record_time as a long.
     */
    public final long getLastAudioRecordTime() {
        SharedPreferences preferences = prefs;
        // The boxed and primitive Long classes resolve to equal KClass values, so the getLong
        // branch is the one taken.
        KClass<?> type = Reflection.getOrCreateKotlinClass(Long.class);
        Number string;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            string = (Long) (Object) preferences.getString("last_audio_record_time", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            string = (Long) (Object) Integer.valueOf(preferences.getInt("last_audio_record_time", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (Long) (Object) Boolean.valueOf(preferences.getBoolean("last_audio_record_time", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (Long) (Object) Float.valueOf(preferences.getFloat("last_audio_record_time", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            // This key is lower-case, unlike most keys here, so writers must use exactly
            // "last_audio_record_time". Gives 0 when the key has never been written.
            string = preferences.getLong("last_audio_record_time", 0L);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (Long) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("last_audio_record_time", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (Long) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("last_audio_record_time", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (Long) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("last_audio_record_time", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (Long) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("last_audio_record_time", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (Long) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("last_audio_record_time", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (Long) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("last_audio_record_time", null), JobformData.class);
        }
        Intrinsics.checkNotNull(string);
        // The getLong result is autoboxed and never null, so unboxing here cannot fail on that
        // path.
        return string.longValue();
    }

    public final void setDailyRpPoint(int value) {
        putValue(prefs, "DAILY_RP_POINT", value);
    }

    public final void setUserChatPollTarget(HashMap<String, Boolean> value) {
        // Gson writes the map as a JSON object. For example, a map of "q1" to true and "q2" to
        // false becomes {"q1":true,"q2":false}. Entry order follows the HashMap and is not fixed.
        // Reading it back needs a matching map type.
        String jsopnsString = new Gson().toJson(value);
        editor.putString("USER_CHAT_POLL_TARGET", jsopnsString);
        // With apply() the new string is visible to later reads from prefs at once, while the disk
        // write happens in the background.
        editor.apply();
    }

    public final HashMap<String, Object> getDeepLinkJsonObject() throws JSONException {
        // getString gives null when the key was never written, and Gson returns null for a null
        // input. So this method returns null, not an empty map, when nothing is stored, and
        // callers must handle that. The target type comes from HashMapToken.
        return (HashMap) new Gson().fromJson(prefs.getString("DEEP_LINK_JSON_OBJECT", null), new HashMapToken().getType());
    }

    /**
     * Reads SESSION_WHATSAPP_LINK as a String and never returns null.
     */
    public final String getSessionWhatsappLink() {
        SharedPreferences preferences = prefs;
        KClass<?> type = Reflection.getOrCreateKotlinClass(String.class);
        String string;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            // Gives "" when the key is absent, and that default passes the null check below.
            string = preferences.getString("SESSION_WHATSAPP_LINK", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            string = (String) (Object) Integer.valueOf(preferences.getInt("SESSION_WHATSAPP_LINK", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("SESSION_WHATSAPP_LINK", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("SESSION_WHATSAPP_LINK", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("SESSION_WHATSAPP_LINK", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (String) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("SESSION_WHATSAPP_LINK", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("SESSION_WHATSAPP_LINK", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("SESSION_WHATSAPP_LINK", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("SESSION_WHATSAPP_LINK", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("SESSION_WHATSAPP_LINK", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("SESSION_WHATSAPP_LINK", null), JobformData.class);
        }
        // getString returns its default "" for a missing key, so this check only trips if a null
        // reaches the getter.
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final void setUserQuizAnswered(HashMap<String, Boolean> value) {
        String jsopnsString = new Gson().toJson(value);
        // Same JSON map pattern as the other map setters, under the USER_QUIZ_ANSWERED key. Read
        // it back as JSON, never with getBoolean.
        editor.putString("USER_QUIZ_ANSWERED", jsopnsString);
        editor.apply();
    }

    public final void setUserEmail(String value) {
        putValue(prefs, "USER_EMAIL", value);
    }

    /**
     * Reads ENROLMENT_DATE as a String and never returns null.
     */
    public final String getEnrolmentDate() {
        SharedPreferences preferences = prefs;
        KClass<?> type = Reflection.getOrCreateKotlinClass(String.class);
        String string;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            // The enrolment date is stored and returned as a plain string with no parsing here. It
            // is "" when never written.
            string = preferences.getString("ENROLMENT_DATE", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            string = (String) (Object) Integer.valueOf(preferences.getInt("ENROLMENT_DATE", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("ENROLMENT_DATE", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("ENROLMENT_DATE", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("ENROLMENT_DATE", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (String) (Object) (NewCourse) new Gson().fromJson(preferences.getString("ENROLMENT_DATE", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("ENROLMENT_DATE", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("ENROLMENT_DATE", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("ENROLMENT_DATE", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("ENROLMENT_DATE", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("ENROLMENT_DATE", null), JobformData.class);
        }
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Reads the course slug as a String and never returns null.
     */
    public final String getCourseSlug() {
        SharedPreferences preferences = prefs;
        KClass<?> type = Reflection.getOrCreateKotlinClass(String.class);
        String string;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            // The key is the bare literal "slug". Any writer must use the same literal for this
            // getter to see its value.
            string = preferences.getString("slug", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            string = (String) (Object) Integer.valueOf(preferences.getInt("slug", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("slug", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("slug", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("slug", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (String) (Object) (NewCourse) new Gson().fromJson(preferences.getString("slug", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new Gson().fromJson(preferences.getString("slug", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("slug", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("slug", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new Gson().fromJson(preferences.getString("slug", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new Gson().fromJson(preferences.getString("slug", null), JobformData.class);
        }
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final void setUserDailyQuizSent(HashMap<String, Boolean> value) {
        String jsopnsString = new Gson().toJson(value);
        // USER_DAILY_QUIZ_SENT holds a JSON map string. It is a different key from
        // DAILY_USER_QUIZ_SENT, which getDailyUserQuizSent reads with getInt. Swapping the two
        // literals would make getInt find a String, and SharedPreferences throws
        // ClassCastException on such a type mismatch.
        editor.putString("USER_DAILY_QUIZ_SENT", jsopnsString);
        editor.apply();
    }

    public final void setImageLink(String value) {
        // The key is the lower-case literal "imagelink". A reader must use the same spelling.
        putValue(prefs, "imagelink", value);
    }

    /**
     * Reads the feed quiz variant as a String and never returns null.
     */
    public final String getFeedQuizVariant() {
        SharedPreferences preferences = prefs;
        KClass<?> type = Reflection.getOrCreateKotlinClass(String.class);
        String string;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            // The key is "FEED_DM_SEND_QUIZ_VARIANT", which does not match this method's name.
            // Writers must store the variant under that exact key, as a String, for it to be read
            // here.
            string = preferences.getString("FEED_DM_SEND_QUIZ_VARIANT", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            string = (String) (Object) Integer.valueOf(preferences.getInt("FEED_DM_SEND_QUIZ_VARIANT", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("FEED_DM_SEND_QUIZ_VARIANT", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("FEED_DM_SEND_QUIZ_VARIANT", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("FEED_DM_SEND_QUIZ_VARIANT", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (String) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("FEED_DM_SEND_QUIZ_VARIANT", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("FEED_DM_SEND_QUIZ_VARIANT", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("FEED_DM_SEND_QUIZ_VARIANT", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("FEED_DM_SEND_QUIZ_VARIANT", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("FEED_DM_SEND_QUIZ_VARIANT", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("FEED_DM_SEND_QUIZ_VARIANT", null), JobformData.class);
        }
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Typed access to the application's shared preferences.
     */
    /**
     * These key strings name data already on the device. Renaming one orphans its stored value,
     * and some keys are upper case while others are lower case.
     */
    private static final String STREAK_SCORE = "STREAK_SCORE";
    private static final String USER_QUIZ_CORRECT_ANSWER_COUNT = "USER_QUIZ_CORRECT_ANSWER_COUNT";
    private static final String FRIEND_INVITE_COUNT = "FRIEND_INVITE_COUNT";
    private static final String DAILY_QUIZ_SENT = "DAILY_QUIZ_SENT";
    private static final String DAILY_QUIZ_ANSWERED = "DAILY_QUIZ_ANSWERED";
    private static final String DAILY_USER_QUIZ_SENT = "DAILY_USER_QUIZ_SENT";
    private static final String DAILY_QUIZ_UNIQUE_ANSWERED = "DAILY_QUIZ_UNIQUE_ANSWERED";
    private static final String IS_DEADLINE_TODAY = "IS_DEADLINE_TODAY";
    private static final String USER_QUIZ_ANSWERED = "USER_QUIZ_ANSWERED";
    private static final String USER_QUIZ_ANSWER_COUNT = "USER_QUIZ_ANSWER_COUNT";
    private static final String USER_MESSAGE_NOTIFICATION_COUNT = "USER_MESSAGE_NOTIFICATION_COUNT";
    private static final String USER_MESSAGE_NOTIFICATION_ID = "USER_MESSAGE_NOTIFICATION_ID";

    private static final String SECOND_LAST_AUDIO_RECORD_TIME = "second_last_audio_record_time";
    private static final String TOTAL_POLL_SCORE = "TOTAL_POLL_SCORE";
    private static final String SET_FIREBASE_DYNAMIC_LINK = "SET_FIREBASE_DYNAMIC_LINK";
    private static final String SET_FIREBASE_INVITE_DEEPLINK = "set_firebase_invite_deeplink";
    private static final String SUBSCRIPTION_POPUP = "SUBSCRIPTION_POPUP";

    private static final String feedback_data = "feedback_data";

    private static final String subjective_feedback_variant = "subjective_feedback_variant";


    public final String getStreakScore()
    {
        return prefs.getString(STREAK_SCORE,"");
    }

    public final void setDailyQuizAnswered(int count)  {
        putPreference(prefs, DAILY_QUIZ_ANSWERED, count);
    }

    /**
     * Stores the whole map as one JSON string, replacing the earlier map rather than merging with
     * it. apply() writes in the background.
     */
    public final void setUserQuizAnswered2(HashMap<String,Boolean> userQuizAnswered) {
        String json = new Gson().toJson(userQuizAnswered);
        editor.putString(USER_QUIZ_ANSWERED, json);
        editor.apply();
    }

    /**
     * Returns null when nothing is stored under this key. The map type is taken from getClass(),
     * so entries are not checked against Boolean and hold whatever the stored JSON decodes to.
     */
    public final HashMap<String,Boolean> getFeedbackData()  {
        String userQuizAnswered= prefs.getString(feedback_data,null);
        return new Gson().fromJson(userQuizAnswered,new HashMap<String,Boolean>().getClass());
    }

    public final String getSubjectiveFeedbackVariant()  {
        return prefs.getString(subjective_feedback_variant,"");
    }

    public final void setDailyQuizSent(int count)  {
        putPreference(prefs, DAILY_QUIZ_SENT, count);
    }

    public final void setUserQuizAnswerCount(HashMap<String,String> correctAnswerCount) {
        String json = new Gson().toJson(correctAnswerCount);
        editor.putString(USER_QUIZ_ANSWER_COUNT, json);
        editor.apply();
    }

    public final String getSetFirebaseDynamicLink()
    {
        return prefs.getString(SET_FIREBASE_DYNAMIC_LINK,"");
    }

    public final boolean getSubscriptionPopup()
    {
        return prefs.getBoolean(SUBSCRIPTION_POPUP,false);
    }

    public final void setDailyQuizUniqueAnswered(int count)  {
        putPreference(prefs, DAILY_QUIZ_UNIQUE_ANSWERED, count);
    }

    public final void setUserQuizCorrectAnswerCount(HashMap<String,String> correctAnswerCount) {
        String json = new Gson().toJson(correctAnswerCount);
        editor.putString(USER_QUIZ_CORRECT_ANSWER_COUNT, json);
        editor.apply();
    }

    public final String getSetFirebaseInviteDeeplink()
    {
        return prefs.getString(SET_FIREBASE_INVITE_DEEPLINK,"");
    }

    /**
     * Returns -1 when never stored, so an unset score can be told apart from a real 0.
     */
    public final int getTotalPollScore()
    {
        return prefs.getInt(TOTAL_POLL_SCORE,-1);
    }

    public final void setDailyUserQuizSent(int count)  {
        putPreference(prefs, DAILY_USER_QUIZ_SENT, count);
    }

    public final void setUserMessageNotificationCount(HashMap<String,String> userQuizAnswered) {
        String json = new Gson().toJson(userQuizAnswered);
        editor.putString(USER_MESSAGE_NOTIFICATION_COUNT, json);
        editor.apply();
    }

    /**
     * Returns 0 when no time has been stored.
     */
    public final long getSecondLastAudioRecordTime()
    {
        return prefs.getLong(SECOND_LAST_AUDIO_RECORD_TIME,0L);
    }


    /**
     * The key is built from both arguments, so course "c1" and step "3" read "c1_3_UNIT_FEEDBACK".
     * Returns null when no feedback was stored for that pair.
     */
    public final UsefulnessLevel getUnitFeedback(String course,String step)  {
        String usefulness =  prefs.getString(course+"_"+step+"_UNIT_FEEDBACK",null);
        if(usefulness!=null) {
            Log.d("NPS",usefulness);
            // The stored text must exactly match a UsefulnessLevel constant name, or valueOf
            // throws IllegalArgumentException.
            return UsefulnessLevel.valueOf(usefulness);
        }
        else {
            return null;
        }
    }


    public final void setDeadlineToday(boolean p)  {
        putPreference(prefs, IS_DEADLINE_TODAY, p);
    }

    public final void setUserMessageNotificationId(HashMap<String,String> USER_MESSAGE_NOTIFICATION_ID_MAP) {
        String json = new Gson().toJson(USER_MESSAGE_NOTIFICATION_ID_MAP);
        editor.putString(USER_MESSAGE_NOTIFICATION_ID, json);
        editor.apply();
    }

    /**
     * Returns -1 when never stored, as with the poll score.
     */
    public final int getFriendInviteCount()
    {
        return prefs.getInt(FRIEND_INVITE_COUNT,-1);
    }

    /**
     * Wraps one SharedPreferences file and a single shared Editor. Every setter here that calls
     * apply() also commits any other puts left pending on that same editor. apply() writes to disk
     * asynchronously, but later reads through prefs see the new value at once.
     */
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

    /**
     * Reads and writes the app's values in shared preferences.
     */
    /**
     * This one editor serves the whole object, so an apply() on it also commits any other changes
     * already staged on the same editor.
     */

    /**
     * Reads the city saved for the job form under "JOB_FORM_CITY". When nothing is saved, the
     * String read returns "" rather than null. If a non-String value sits under this key,
     * getString throws ClassCastException.
     */
    public final String getJobFormCity() {
        SharedPreferences preferences = prefs;
        // The requested type picks how the stored value is read.
        KClass<?> type = Reflection.getOrCreateKotlinClass(String.class);
        String string;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            string = preferences.getString("JOB_FORM_CITY", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            // With the key missing, the numeric and flag reads fall back to fixed values: -1 for
            // int, false for boolean, -1.0 for float and 0 for long.
            string = (String) (Object) Integer.valueOf(preferences.getInt("JOB_FORM_CITY", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("JOB_FORM_CITY", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("JOB_FORM_CITY", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("JOB_FORM_CITY", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            // Entries decoded as model objects are read with a null default, so a missing key
            // passes null to the decoder rather than an empty string.
            string = (String) (Object) (NewCourse) new Gson().fromJson(preferences.getString("JOB_FORM_CITY", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("JOB_FORM_CITY", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("JOB_FORM_CITY", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("JOB_FORM_CITY", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("JOB_FORM_CITY", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                // Any requested type not listed in the branches above ends here. Supporting a new
                // stored type means adding a branch before this check.
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new Gson().fromJson(preferences.getString("JOB_FORM_CITY", null), JobformData.class);
        }
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Reads the job-form college flag under "JOB_FORM_COLLEGE". With the key absent, the boolean
     * read gives false.
     */
    public final boolean getJobFormCollege() {
        SharedPreferences preferences = prefs;
        KClass<?> type = Reflection.getOrCreateKotlinClass(Boolean.class);
        boolean isString = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class));
        boolean fallback = false;
        Boolean string;
        if (isString) {
            string = (Boolean) (Object) preferences.getString("JOB_FORM_COLLEGE", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            string = (Boolean) (Object) Integer.valueOf(preferences.getInt("JOB_FORM_COLLEGE", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = preferences.getBoolean("JOB_FORM_COLLEGE", false);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (Boolean) (Object) Float.valueOf(preferences.getFloat("JOB_FORM_COLLEGE", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (Boolean) (Object) Long.valueOf(preferences.getLong("JOB_FORM_COLLEGE", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (Boolean) (Object) (NewCourse) new Gson().fromJson(preferences.getString("JOB_FORM_COLLEGE", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (Boolean) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("JOB_FORM_COLLEGE", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (Boolean) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("JOB_FORM_COLLEGE", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (Boolean) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("JOB_FORM_COLLEGE", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (Boolean) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("JOB_FORM_COLLEGE", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (Boolean) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("JOB_FORM_COLLEGE", null), JobformData.class);
        }
        // A null result becomes the false fallback, and the boolean return type keeps callers from
        // ever seeing null.
        return string != null ? string.booleanValue() : fallback;
    }

    /**
     * Reads the job-form company flag under "JOB_FORM_COMPANY". It has the same shape and the same
     * false defaults as getJobFormCollege.
     */
    public final boolean getJobFormCompany() {
        SharedPreferences preferences = prefs;
        KClass<?> type = Reflection.getOrCreateKotlinClass(Boolean.class);
        boolean isString = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class));
        boolean fallback = false;
        Boolean string;
        if (isString) {
            string = (Boolean) (Object) preferences.getString("JOB_FORM_COMPANY", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            string = (Boolean) (Object) Integer.valueOf(preferences.getInt("JOB_FORM_COMPANY", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = preferences.getBoolean("JOB_FORM_COMPANY", false);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (Boolean) (Object) Float.valueOf(preferences.getFloat("JOB_FORM_COMPANY", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (Boolean) (Object) Long.valueOf(preferences.getLong("JOB_FORM_COMPANY", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (Boolean) (Object) (NewCourse) new Gson().fromJson(preferences.getString("JOB_FORM_COMPANY", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (Boolean) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("JOB_FORM_COMPANY", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (Boolean) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("JOB_FORM_COMPANY", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (Boolean) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("JOB_FORM_COMPANY", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (Boolean) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("JOB_FORM_COMPANY", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (Boolean) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("JOB_FORM_COMPANY", null), JobformData.class);
        }
        // A null result becomes the false fallback, so this method cannot return null.
        return string != null ? string.booleanValue() : fallback;
    }

    public final void setInboxNotificationCount(int count) {
        putValue(prefs, "INBOX_NOTIFICATION_COUNT", count);
    }

    public final void setGeneralDot(boolean show) {
        putValue(prefs, "GENERAL_DOT", show);
    }

    public final void setFriendInviteCount(int count) {
        putValue(prefs, "FRIEND_INVITE_COUNT", count);
    }

    public final HashMap<String, Boolean> getUserQuizAnswered() {
        HashMap<String, Boolean> answerHashMap = new HashMap<>();
        // This read defaults to null, not "", so a missing entry hands null straight to the
        // decoder.
        String answers = prefs.getString("USER_QUIZ_ANSWERED", null);
        // The empty map exists only to supply its class to the decoder. It is never filled or
        // returned, and the decoder gets the runtime class alone, with no key or value types.
        return new Gson().fromJson(answers, answerHashMap.getClass());
    }

    /**
     * Stores the message as encoded text under "in_app_message", which is lowercase and differs
     * from the upper-case keys used elsewhere, so readers must match it exactly.
     */
    public final boolean saveInAppMessage(InAppMessage message) {
        String json = new Gson().toJson(message);
        editor.putString("in_app_message", json);
        // apply() updates the in-memory values at once and writes to disk in the background, so it
        // reports no failure. The method returns true on every path, and that result says nothing
        // about whether the write reached storage.
        editor.apply();
        return true;
    }

    /**
     * Reads the address under "USER_EMAIL" and returns "" when none is stored.
     */
    public final String getUserEmail() {
        SharedPreferences preferences = prefs;
        KClass<?> type = Reflection.getOrCreateKotlinClass(String.class);
        String string;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            string = preferences.getString("USER_EMAIL", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            string = (String) (Object) Integer.valueOf(preferences.getInt("USER_EMAIL", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("USER_EMAIL", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("USER_EMAIL", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("USER_EMAIL", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (String) (Object) (NewCourse) new Gson().fromJson(preferences.getString("USER_EMAIL", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new Gson().fromJson(preferences.getString("USER_EMAIL", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("USER_EMAIL", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("USER_EMAIL", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new Gson().fromJson(preferences.getString("USER_EMAIL", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new Gson().fromJson(preferences.getString("USER_EMAIL", null), JobformData.class);
        }
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * "user_city" is a separate, lowercase key from "JOB_FORM_CITY". Keys are case-sensitive, so
     * the two cities are stored and read independently.
     */
    public final String getUserCity() {
        SharedPreferences preferences = prefs;
        KClass<?> type = Reflection.getOrCreateKotlinClass(String.class);
        String string;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            string = preferences.getString("user_city", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            string = (String) (Object) Integer.valueOf(preferences.getInt("user_city", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("user_city", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("user_city", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("user_city", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (String) (Object) (NewCourse) new Gson().fromJson(preferences.getString("user_city", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new Gson().fromJson(preferences.getString("user_city", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("user_city", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("user_city", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new Gson().fromJson(preferences.getString("user_city", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new Gson().fromJson(preferences.getString("user_city", null), JobformData.class);
        }
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Reads the same "set_invite_deeplink" key that clearInviteDeeplink writes. It returns "" when
     * nothing is stored under it.
     */
    public final String getInviteDeeplink() {
        SharedPreferences preferences = prefs;
        KClass<?> type = Reflection.getOrCreateKotlinClass(String.class);
        String string;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            string = preferences.getString("set_invite_deeplink", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            string = (String) (Object) Integer.valueOf(preferences.getInt("set_invite_deeplink", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("set_invite_deeplink", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("set_invite_deeplink", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("set_invite_deeplink", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (String) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("set_invite_deeplink", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("set_invite_deeplink", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("set_invite_deeplink", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("set_invite_deeplink", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("set_invite_deeplink", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("set_invite_deeplink", null), JobformData.class);
        }
        Intrinsics.checkNotNull(string);
        return string;
    }

    // Clears the stored invite deeplink; the argument is not used.
    public final void clearInviteDeeplink(String defValue) {
        putValue(prefs, "set_invite_deeplink", null);
    }

    /**
     * Reads the link under "imagelink" and returns "" when the key is absent.
     */
    public final String getImageLink() {
        SharedPreferences preferences = prefs;
        KClass<?> type = Reflection.getOrCreateKotlinClass(String.class);
        String string;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            string = preferences.getString("imagelink", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            string = (String) (Object) Integer.valueOf(preferences.getInt("imagelink", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("imagelink", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("imagelink", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("imagelink", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (String) (Object) (NewCourse) new Gson().fromJson(preferences.getString("imagelink", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new Gson().fromJson(preferences.getString("imagelink", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("imagelink", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("imagelink", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new Gson().fromJson(preferences.getString("imagelink", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new Gson().fromJson(preferences.getString("imagelink", null), JobformData.class);
        }
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Reads the variant under "USER_CHAT_VARIANT". An empty result means no variant has been
     * saved.
     */
    public final String getUserChatVariant() {
        SharedPreferences preferences = prefs;
        KClass<?> type = Reflection.getOrCreateKotlinClass(String.class);
        String string;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            string = preferences.getString("USER_CHAT_VARIANT", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            string = (String) (Object) Integer.valueOf(preferences.getInt("USER_CHAT_VARIANT", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("USER_CHAT_VARIANT", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("USER_CHAT_VARIANT", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("USER_CHAT_VARIANT", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            string = (String) (Object) (NewCourse) new Gson().fromJson(preferences.getString("USER_CHAT_VARIANT", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("USER_CHAT_VARIANT", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("USER_CHAT_VARIANT", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("USER_CHAT_VARIANT", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("USER_CHAT_VARIANT", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("USER_CHAT_VARIANT", null), JobformData.class);
        }
        Intrinsics.checkNotNull(string);
        return string;
    }

    // Typed accessors that read and write values of the app's SharedPreferences.
    /**
     * Every getter reads from this store, and every setter except setLeaderBoardList passes it to
     * putValue.
     */
    /**
     * In this class only setLeaderBoardList writes through this editor. Edits queued on it by any
     * holder are committed together by the next apply().
     */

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

    /**
     * Helper class to handle shared preferences in Android, which behaves like a key-value based database.
     * It allows to save and fetch records from shared preferences.
     **/
    /**
     * The three fields are final, so every getter and setter works on the same preferences file
     * and the same editor for the object's whole lifetime.
     */
    /**
     * One editor is reused for all writes. Puts from different setters collect in it until the
     * next apply().
     */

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

    // Getters and setters for WhatsApp invite, WFH group, connection, notification,
    // course and poll values kept in shared preferences.
    /**
     * Every getter and setter here goes through this one SharedPreferences instance. Each key
     * string must match the one its writer used, character for character. Renaming a key leaves
     * the value already stored under the old name unreadable.
     */

    /**
     * Returns the string stored under MAGI_WHATSAPP_INVITE_IMG_A, or "" when the key has never
     * been written. If the key holds a non-string value, getString throws ClassCastException
     * instead of converting it.
     */
    public final String getWhatsappInviteImageA() {
        String h;
        // The reader is picked by comparing the return type with each candidate type in turn, and
        // the first match wins. Both operands here name String, so this test is always true and
        // getString is what runs.
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(String.class))) {
            // The "" default means an absent key returns an empty string, not null. Callers must
            // treat "" as "not set".
            h = this.prefs.getString("MAGI_WHATSAPP_INVITE_IMG_A", "");
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            h = (String) (Object) Integer.valueOf(this.prefs.getInt("MAGI_WHATSAPP_INVITE_IMG_A", -1));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            h = (String) (Object) Boolean.valueOf(this.prefs.getBoolean("MAGI_WHATSAPP_INVITE_IMG_A", false));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            h = (String) (Object) Float.valueOf(this.prefs.getFloat("MAGI_WHATSAPP_INVITE_IMG_A", -1.0f));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            h = (String) (Object) Long.valueOf(this.prefs.getLong("MAGI_WHATSAPP_INVITE_IMG_A", 0));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            Gson jsonHelper = new Gson();
            SharedPreferences sharedPreferences = this.prefs;
            h = (String) (Object) (NewCourse) jsonHelper.fromJson(sharedPreferences.getString("MAGI_WHATSAPP_INVITE_IMG_A", null), NewCourse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            Gson jsonHelper2 = new Gson();
            SharedPreferences sharedPreferences2 = this.prefs;
            h = (String) (Object) (UserResponse) jsonHelper2.fromJson(sharedPreferences2.getString("MAGI_WHATSAPP_INVITE_IMG_A", null), UserResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            Gson jsonHelper3 = new Gson();
            SharedPreferences sharedPreferences3 = this.prefs;
            h = (String) (Object) (AuthTokenResponse) jsonHelper3.fromJson(sharedPreferences3.getString("MAGI_WHATSAPP_INVITE_IMG_A", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            Gson jsonHelper4 = new Gson();
            SharedPreferences sharedPreferences4 = this.prefs;
            h = (String) (Object) (AppliedJobListModel) jsonHelper4.fromJson(sharedPreferences4.getString("MAGI_WHATSAPP_INVITE_IMG_A", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), InAppMessage.class)) {
            Gson jsonHelper5 = new Gson();
            SharedPreferences sharedPreferences5 = this.prefs;
            h = (String) (Object) (InAppMessage) jsonHelper5.fromJson(sharedPreferences5.getString("MAGI_WHATSAPP_INVITE_IMG_A", null), InAppMessage.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(JobformData.class))) {
            Gson jsonHelper6 = new Gson();
            SharedPreferences sharedPreferences6 = this.prefs;
            h = (String) (Object) (JobformData) jsonHelper6.fromJson(sharedPreferences6.getString("MAGI_WHATSAPP_INVITE_IMG_A", null), JobformData.class);
        } else {
            throw new UnsupportedOperationException("Not yet implemented");
        }
        // Throws NullPointerException if the value is null. An absent key gets the "" default
        // above, so it does not reach this throw.
        Intrinsics.checkNotNull(h);
        return h;
    }

    /**
     * Returns the string stored under MAGI_WHATSAPP_INVITE_IMG_B, or "" when absent. It follows
     * the same rules as the A variant, with a separate key, so the two images are stored and
     * cleared independently.
     */
    public final String getWhatsappInviteImageB() {
        String h;
        // Both sides name String, so this branch is taken.
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(String.class))) {
            // The "" default applies when the key is missing. If the key holds another type,
            // getString throws ClassCastException.
            h = this.prefs.getString("MAGI_WHATSAPP_INVITE_IMG_B", "");
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            h = (String) (Object) Integer.valueOf(this.prefs.getInt("MAGI_WHATSAPP_INVITE_IMG_B", -1));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            h = (String) (Object) Boolean.valueOf(this.prefs.getBoolean("MAGI_WHATSAPP_INVITE_IMG_B", false));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            h = (String) (Object) Float.valueOf(this.prefs.getFloat("MAGI_WHATSAPP_INVITE_IMG_B", -1.0f));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            h = (String) (Object) Long.valueOf(this.prefs.getLong("MAGI_WHATSAPP_INVITE_IMG_B", 0));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            Gson jsonHelper = new Gson();
            SharedPreferences sharedPreferences = this.prefs;
            h = (String) (Object) (NewCourse) jsonHelper.fromJson(sharedPreferences.getString("MAGI_WHATSAPP_INVITE_IMG_B", null), NewCourse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            Gson jsonHelper2 = new Gson();
            SharedPreferences sharedPreferences2 = this.prefs;
            h = (String) (Object) (UserResponse) jsonHelper2.fromJson(sharedPreferences2.getString("MAGI_WHATSAPP_INVITE_IMG_B", null), UserResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            Gson jsonHelper3 = new Gson();
            SharedPreferences sharedPreferences3 = this.prefs;
            h = (String) (Object) (AuthTokenResponse) jsonHelper3.fromJson(sharedPreferences3.getString("MAGI_WHATSAPP_INVITE_IMG_B", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            Gson jsonHelper4 = new Gson();
            SharedPreferences sharedPreferences4 = this.prefs;
            h = (String) (Object) (AppliedJobListModel) jsonHelper4.fromJson(sharedPreferences4.getString("MAGI_WHATSAPP_INVITE_IMG_B", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), InAppMessage.class)) {
            Gson jsonHelper5 = new Gson();
            SharedPreferences sharedPreferences5 = this.prefs;
            h = (String) (Object) (InAppMessage) jsonHelper5.fromJson(sharedPreferences5.getString("MAGI_WHATSAPP_INVITE_IMG_B", null), InAppMessage.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(JobformData.class))) {
            Gson jsonHelper6 = new Gson();
            SharedPreferences sharedPreferences6 = this.prefs;
            h = (String) (Object) (JobformData) jsonHelper6.fromJson(sharedPreferences6.getString("MAGI_WHATSAPP_INVITE_IMG_B", null), JobformData.class);
        } else {
            throw new UnsupportedOperationException("Not yet implemented");
        }
        // Throws NullPointerException on a null value. The "" default keeps an absent key from
        // reaching it.
        Intrinsics.checkNotNull(h);
        return h;
    }

    /**
     * Returns the string stored under WHATSAPP_INVITE_LINK, or "" when absent. The value is
     * returned exactly as stored, with no URL parsing or validation.
     */
    public final String getWhatsappInviteLink() {
        String h;
        // Both sides name String, so the getString branch is the one taken.
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(String.class))) {
            // An empty string comes back for a missing key. Callers opening the link need to check
            // for "".
            h = this.prefs.getString("WHATSAPP_INVITE_LINK", "");
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            h = (String) (Object) Integer.valueOf(this.prefs.getInt("WHATSAPP_INVITE_LINK", -1));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            h = (String) (Object) Boolean.valueOf(this.prefs.getBoolean("WHATSAPP_INVITE_LINK", false));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            h = (String) (Object) Float.valueOf(this.prefs.getFloat("WHATSAPP_INVITE_LINK", -1.0f));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            h = (String) (Object) Long.valueOf(this.prefs.getLong("WHATSAPP_INVITE_LINK", 0));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            Gson jsonHelper = new Gson();
            SharedPreferences sharedPreferences = this.prefs;
            h = (String) (Object) (NewCourse) jsonHelper.fromJson(sharedPreferences.getString("WHATSAPP_INVITE_LINK", null), NewCourse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            Gson jsonHelper2 = new Gson();
            SharedPreferences sharedPreferences2 = this.prefs;
            h = (String) (Object) (UserResponse) jsonHelper2.fromJson(sharedPreferences2.getString("WHATSAPP_INVITE_LINK", null), UserResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            Gson jsonHelper3 = new Gson();
            SharedPreferences sharedPreferences3 = this.prefs;
            h = (String) (Object) (AuthTokenResponse) jsonHelper3.fromJson(sharedPreferences3.getString("WHATSAPP_INVITE_LINK", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            Gson jsonHelper4 = new Gson();
            SharedPreferences sharedPreferences4 = this.prefs;
            h = (String) (Object) (AppliedJobListModel) jsonHelper4.fromJson(sharedPreferences4.getString("WHATSAPP_INVITE_LINK", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), InAppMessage.class)) {
            Gson jsonHelper5 = new Gson();
            SharedPreferences sharedPreferences5 = this.prefs;
            h = (String) (Object) (InAppMessage) jsonHelper5.fromJson(sharedPreferences5.getString("WHATSAPP_INVITE_LINK", null), InAppMessage.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(JobformData.class))) {
            Gson jsonHelper6 = new Gson();
            SharedPreferences sharedPreferences6 = this.prefs;
            h = (String) (Object) (JobformData) jsonHelper6.fromJson(sharedPreferences6.getString("WHATSAPP_INVITE_LINK", null), JobformData.class);
        } else {
            throw new UnsupportedOperationException("Not yet implemented");
        }
        // Throws NullPointerException on a null value. An absent key yields "" and passes.
        Intrinsics.checkNotNull(h);
        return h;
    }

    /**
     * Returns the string under the lowercase key whatsapp_invite_text_new. The key's case differs
     * from its sibling keys and must be kept as is to match the stored entry. Unlike the other
     * String getters, this one returns without a not-null check.
     */
    public final String getWhatsappInviteTextNew() {
        String h;
        // Both sides name String, so this branch is taken and getString runs.
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(String.class))) {
            // A missing key gives "". If the key was stored as another type, getString throws
            // ClassCastException.
            h = this.prefs.getString("whatsapp_invite_text_new", "");
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            h = (String) (Object) Integer.valueOf(this.prefs.getInt("whatsapp_invite_text_new", -1));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            h = (String) (Object) Boolean.valueOf(this.prefs.getBoolean("whatsapp_invite_text_new", false));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            h = (String) (Object) Float.valueOf(this.prefs.getFloat("whatsapp_invite_text_new", -1.0f));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            h = (String) (Object) Long.valueOf(this.prefs.getLong("whatsapp_invite_text_new", 0));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            Gson jsonHelper = new Gson();
            SharedPreferences sharedPreferences = this.prefs;
            h = (String) (Object) (NewCourse) jsonHelper.fromJson(sharedPreferences.getString("whatsapp_invite_text_new", null), NewCourse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            Gson jsonHelper2 = new Gson();
            SharedPreferences sharedPreferences2 = this.prefs;
            h = (String) (Object) (UserResponse) jsonHelper2.fromJson(sharedPreferences2.getString("whatsapp_invite_text_new", null), UserResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            Gson jsonHelper3 = new Gson();
            SharedPreferences sharedPreferences3 = this.prefs;
            h = (String) (Object) (AuthTokenResponse) jsonHelper3.fromJson(sharedPreferences3.getString("whatsapp_invite_text_new", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            Gson jsonHelper4 = new Gson();
            SharedPreferences sharedPreferences4 = this.prefs;
            h = (String) (Object) (AppliedJobListModel) jsonHelper4.fromJson(sharedPreferences4.getString("whatsapp_invite_text_new", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), InAppMessage.class)) {
            Gson jsonHelper5 = new Gson();
            SharedPreferences sharedPreferences5 = this.prefs;
            h = (String) (Object) (InAppMessage) jsonHelper5.fromJson(sharedPreferences5.getString("whatsapp_invite_text_new", null), InAppMessage.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(JobformData.class))) {
            Gson jsonHelper6 = new Gson();
            SharedPreferences sharedPreferences6 = this.prefs;
            h = (String) (Object) (JobformData) jsonHelper6.fromJson(sharedPreferences6.getString("whatsapp_invite_text_new", null), JobformData.class);
        } else {
            throw new UnsupportedOperationException("Not yet implemented");
        }
        return h;
    }

    /**
     * Returns the stored int count under CONNECTIONS_NOTIFICATION_COUNT, or -1 when the key has
     * never been written. For example, a caller that adds one without checking turns an unset
     * count into 0, not 1.
     */
    public final int getConnectionsNotificationCount() {
        Number h;
        // Integer is not String, so this test is false and evaluation moves on to the next check.
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(String.class))) {
            h = (Integer) (Object) this.prefs.getString("CONNECTIONS_NOTIFICATION_COUNT", "");
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            // The -1 default marks "never stored" and is distinct from a stored 0. If the key
            // holds a long or another type, getInt throws ClassCastException rather than
            // converting.
            h = Integer.valueOf(this.prefs.getInt("CONNECTIONS_NOTIFICATION_COUNT", -1));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            h = (Integer) (Object) Boolean.valueOf(this.prefs.getBoolean("CONNECTIONS_NOTIFICATION_COUNT", false));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            h = (Integer) (Object) Float.valueOf(this.prefs.getFloat("CONNECTIONS_NOTIFICATION_COUNT", -1.0f));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            h = (Integer) (Object) Long.valueOf(this.prefs.getLong("CONNECTIONS_NOTIFICATION_COUNT", 0));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            Gson jsonHelper = new Gson();
            SharedPreferences sharedPreferences = this.prefs;
            h = (Integer) (Object) (NewCourse) jsonHelper.fromJson(sharedPreferences.getString("CONNECTIONS_NOTIFICATION_COUNT", null), NewCourse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            Gson jsonHelper2 = new Gson();
            SharedPreferences sharedPreferences2 = this.prefs;
            h = (Integer) (Object) (UserResponse) jsonHelper2.fromJson(sharedPreferences2.getString("CONNECTIONS_NOTIFICATION_COUNT", null), UserResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            Gson jsonHelper3 = new Gson();
            SharedPreferences sharedPreferences3 = this.prefs;
            h = (Integer) (Object) (AuthTokenResponse) jsonHelper3.fromJson(sharedPreferences3.getString("CONNECTIONS_NOTIFICATION_COUNT", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            Gson jsonHelper4 = new Gson();
            SharedPreferences sharedPreferences4 = this.prefs;
            h = (Integer) (Object) (AppliedJobListModel) jsonHelper4.fromJson(sharedPreferences4.getString("CONNECTIONS_NOTIFICATION_COUNT", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), InAppMessage.class)) {
            Gson jsonHelper5 = new Gson();
            SharedPreferences sharedPreferences5 = this.prefs;
            h = (Integer) (Object) (InAppMessage) jsonHelper5.fromJson(sharedPreferences5.getString("CONNECTIONS_NOTIFICATION_COUNT", null), InAppMessage.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(JobformData.class))) {
            Gson jsonHelper6 = new Gson();
            SharedPreferences sharedPreferences6 = this.prefs;
            h = (Integer) (Object) (JobformData) jsonHelper6.fromJson(sharedPreferences6.getString("CONNECTIONS_NOTIFICATION_COUNT", null), JobformData.class);
        } else {
            throw new UnsupportedOperationException("Not yet implemented");
        }
        // Throws NullPointerException on a null value. getInt never returns null, so an absent key
        // still passes with -1.
        Intrinsics.checkNotNull(h);
        // Unboxes to the primitive the method declares.
        return h.intValue();
    }

    /**
     * Returns the int stored under CONNECTION_ACCEPT_COUNT, or -1 when absent. It keeps the same
     * -1 convention as the notification count, so the two counters can be compared or reset the
     * same way.
     */
    public final int getConnectionAcceptCount() {
        Number h;
        // Integer is not String, so this test is false.
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(String.class))) {
            h = (Integer) (Object) this.prefs.getString("CONNECTION_ACCEPT_COUNT", "");
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            // The -1 default stands for "never stored". The value must have been written as an
            // int, or getInt throws ClassCastException.
            h = Integer.valueOf(this.prefs.getInt("CONNECTION_ACCEPT_COUNT", -1));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            h = (Integer) (Object) Boolean.valueOf(this.prefs.getBoolean("CONNECTION_ACCEPT_COUNT", false));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            h = (Integer) (Object) Float.valueOf(this.prefs.getFloat("CONNECTION_ACCEPT_COUNT", -1.0f));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            h = (Integer) (Object) Long.valueOf(this.prefs.getLong("CONNECTION_ACCEPT_COUNT", 0));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            Gson jsonHelper = new Gson();
            SharedPreferences sharedPreferences = this.prefs;
            h = (Integer) (Object) (NewCourse) jsonHelper.fromJson(sharedPreferences.getString("CONNECTION_ACCEPT_COUNT", null), NewCourse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            Gson jsonHelper2 = new Gson();
            SharedPreferences sharedPreferences2 = this.prefs;
            h = (Integer) (Object) (UserResponse) jsonHelper2.fromJson(sharedPreferences2.getString("CONNECTION_ACCEPT_COUNT", null), UserResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            Gson jsonHelper3 = new Gson();
            SharedPreferences sharedPreferences3 = this.prefs;
            h = (Integer) (Object) (AuthTokenResponse) jsonHelper3.fromJson(sharedPreferences3.getString("CONNECTION_ACCEPT_COUNT", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            Gson jsonHelper4 = new Gson();
            SharedPreferences sharedPreferences4 = this.prefs;
            h = (Integer) (Object) (AppliedJobListModel) jsonHelper4.fromJson(sharedPreferences4.getString("CONNECTION_ACCEPT_COUNT", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), InAppMessage.class)) {
            Gson jsonHelper5 = new Gson();
            SharedPreferences sharedPreferences5 = this.prefs;
            h = (Integer) (Object) (InAppMessage) jsonHelper5.fromJson(sharedPreferences5.getString("CONNECTION_ACCEPT_COUNT", null), InAppMessage.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(JobformData.class))) {
            Gson jsonHelper6 = new Gson();
            SharedPreferences sharedPreferences6 = this.prefs;
            h = (Integer) (Object) (JobformData) jsonHelper6.fromJson(sharedPreferences6.getString("CONNECTION_ACCEPT_COUNT", null), JobformData.class);
        } else {
            throw new UnsupportedOperationException("Not yet implemented");
        }
        // getInt cannot yield null, so this check passes whether the key is set or not.
        Intrinsics.checkNotNull(h);
        // Unboxes the Integer to the declared int return type.
        return h.intValue();
    }

    /**
     * Boxes the flag so putValue receives an object. The prefs instance is passed in explicitly
     * rather than taken from a field inside putValue.
     */
    public final void setNewNotification(boolean hasNew) {
        // The key NEW_NOTIFICATION must match whatever reader checks for new notifications.
        putValue(this.prefs, "NEW_NOTIFICATION", Boolean.valueOf(hasNew));
    }

    /**
     * Takes a boxed Boolean rather than a primitive, so a null argument reaches putValue
     * unchanged.
     */
    public final void setTaskCloseActivity(Boolean bool) {
        // Stored under TASK_CLOSE_ACTIVITY. How a null argument is stored depends on putValue.
        putValue(this.prefs, "TASK_CLOSE_ACTIVITY", bool);
    }

    /**
     * Boxes the count for putValue. No range check is made, so negative values are written as
     * given.
     */
    public final void setNoOfPollAnswered(int count) {
        // Stored under NO_OF_POLL_ANSWERED as an Integer. A reader using getInt on this key
        // matches that type.
        putValue(this.prefs, "NO_OF_POLL_ANSWERED", Integer.valueOf(count));
    }

    /**
     * Returns the long stored under MULTI_COURSE. The default is 0, unlike the -1 used by the int
     * counters, so an absent key and a stored 0 look the same to callers.
     */
    public final long getMultiCourse() {
        Number h;
        // Long is not String, so this test is false.
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(String.class))) {
            h = (Long) (Object) this.prefs.getString("MULTI_COURSE", "");
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            h = (Long) (Object) Integer.valueOf(this.prefs.getInt("MULTI_COURSE", -1));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            h = (Long) (Object) Boolean.valueOf(this.prefs.getBoolean("MULTI_COURSE", false));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            h = (Long) (Object) Float.valueOf(this.prefs.getFloat("MULTI_COURSE", -1.0f));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            // getLong returns a primitive that is autoboxed into h. If the key was written as an
            // int, getLong throws ClassCastException instead of widening it.
            h = this.prefs.getLong("MULTI_COURSE", 0);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            Gson jsonHelper = new Gson();
            SharedPreferences sharedPreferences = this.prefs;
            h = (Long) (Object) (NewCourse) jsonHelper.fromJson(sharedPreferences.getString("MULTI_COURSE", null), NewCourse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            Gson jsonHelper2 = new Gson();
            SharedPreferences sharedPreferences2 = this.prefs;
            h = (Long) (Object) (UserResponse) jsonHelper2.fromJson(sharedPreferences2.getString("MULTI_COURSE", null), UserResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            Gson jsonHelper3 = new Gson();
            SharedPreferences sharedPreferences3 = this.prefs;
            h = (Long) (Object) (AuthTokenResponse) jsonHelper3.fromJson(sharedPreferences3.getString("MULTI_COURSE", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            Gson jsonHelper4 = new Gson();
            SharedPreferences sharedPreferences4 = this.prefs;
            h = (Long) (Object) (AppliedJobListModel) jsonHelper4.fromJson(sharedPreferences4.getString("MULTI_COURSE", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), InAppMessage.class)) {
            Gson jsonHelper5 = new Gson();
            SharedPreferences sharedPreferences5 = this.prefs;
            h = (Long) (Object) (InAppMessage) jsonHelper5.fromJson(sharedPreferences5.getString("MULTI_COURSE", null), InAppMessage.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(JobformData.class))) {
            Gson jsonHelper6 = new Gson();
            SharedPreferences sharedPreferences6 = this.prefs;
            h = (Long) (Object) (JobformData) jsonHelper6.fromJson(sharedPreferences6.getString("MULTI_COURSE", null), JobformData.class);
        } else {
            throw new UnsupportedOperationException("Not yet implemented");
        }
        // A boxed value from getLong is never null, so this check always passes on this path.
        Intrinsics.checkNotNull(h);
        // Unboxes to the declared long. An unset key gives 0.
        return h.longValue();
    }

    /**
     * Returns the raw string under WFH_GROUP_LINK_AND_IMAGE_LINK, or "" when absent. Nothing here
     * splits it into separate parts, so callers receive exactly what was stored.
     */
    public final String getGalteMexLinkAndImageLink() {
        String h;
        // Both sides name String, so this getString branch is taken.
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(String.class))) {
            // The "" default applies to a missing key. A value of another type makes getString
            // throw ClassCastException.
            h = this.prefs.getString("WFH_GROUP_LINK_AND_IMAGE_LINK", "");
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            h = (String) (Object) Integer.valueOf(this.prefs.getInt("WFH_GROUP_LINK_AND_IMAGE_LINK", -1));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            h = (String) (Object) Boolean.valueOf(this.prefs.getBoolean("WFH_GROUP_LINK_AND_IMAGE_LINK", false));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            h = (String) (Object) Float.valueOf(this.prefs.getFloat("WFH_GROUP_LINK_AND_IMAGE_LINK", -1.0f));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            h = (String) (Object) Long.valueOf(this.prefs.getLong("WFH_GROUP_LINK_AND_IMAGE_LINK", 0));
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            Gson jsonHelper = new Gson();
            SharedPreferences sharedPreferences = this.prefs;
            h = (String) (Object) (NewCourse) jsonHelper.fromJson(sharedPreferences.getString("WFH_GROUP_LINK_AND_IMAGE_LINK", null), NewCourse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            Gson jsonHelper2 = new Gson();
            SharedPreferences sharedPreferences2 = this.prefs;
            h = (String) (Object) (UserResponse) jsonHelper2.fromJson(sharedPreferences2.getString("WFH_GROUP_LINK_AND_IMAGE_LINK", null), UserResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            Gson jsonHelper3 = new Gson();
            SharedPreferences sharedPreferences3 = this.prefs;
            h = (String) (Object) (AuthTokenResponse) jsonHelper3.fromJson(sharedPreferences3.getString("WFH_GROUP_LINK_AND_IMAGE_LINK", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            Gson jsonHelper4 = new Gson();
            SharedPreferences sharedPreferences4 = this.prefs;
            h = (String) (Object) (AppliedJobListModel) jsonHelper4.fromJson(sharedPreferences4.getString("WFH_GROUP_LINK_AND_IMAGE_LINK", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), InAppMessage.class)) {
            Gson jsonHelper5 = new Gson();
            SharedPreferences sharedPreferences5 = this.prefs;
            h = (String) (Object) (InAppMessage) jsonHelper5.fromJson(sharedPreferences5.getString("WFH_GROUP_LINK_AND_IMAGE_LINK", null), InAppMessage.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(JobformData.class))) {
            Gson jsonHelper6 = new Gson();
            SharedPreferences sharedPreferences6 = this.prefs;
            h = (String) (Object) (JobformData) jsonHelper6.fromJson(sharedPreferences6.getString("WFH_GROUP_LINK_AND_IMAGE_LINK", null), JobformData.class);
        } else {
            throw new UnsupportedOperationException("Not yet implemented");
        }
        // Throws NullPointerException on a null value. The "" default means an absent key does not
        // reach this throw.
        Intrinsics.checkNotNull(h);
        return h;
    }

    /**
     * Holds the app's flags, counters and stored texts in one SharedPreferences. Each getter compares
     * a fixed Kotlin class against a list of supported types, and only the first match reads from
     * storage. If no type matches, the getter throws UnsupportedOperationException instead of
     * returning a value.
     */
    /**
     * Every read and write in this class goes through this single SharedPreferences instance, so
     * all keys share one namespace. Two getters using the same key string would read the same
     * stored value.
     */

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
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("CONTACT_INVITE_TEXT", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("CONTACT_INVITE_TEXT", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("CONTACT_INVITE_TEXT", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("CONTACT_INVITE_TEXT", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("CONTACT_INVITE_TEXT", null), InAppMessage.class);
        } else {
            // Reached only when none of the listed types matched. In that case the getter throws
            // instead of returning a default value.
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("CONTACT_INVITE_TEXT", null), JobformData.class);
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
            value = (Boolean) (Object) new Gson()
                    .fromJson(preferences.getString("app_first_open", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Boolean) (Object) new Gson()
                    .fromJson(preferences.getString("app_first_open", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Boolean) (Object) new Gson()
                    .fromJson(preferences.getString("app_first_open", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Boolean) (Object) new Gson()
                    .fromJson(preferences.getString("app_first_open", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Boolean) (Object) new Gson()
                    .fromJson(preferences.getString("app_first_open", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Boolean) (Object) new Gson()
                    .fromJson(preferences.getString("app_first_open", null), JobformData.class);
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
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("CONTACT_INVITE_THRESHOLD", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("CONTACT_INVITE_THRESHOLD", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("CONTACT_INVITE_THRESHOLD", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("CONTACT_INVITE_THRESHOLD", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("CONTACT_INVITE_THRESHOLD", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("CONTACT_INVITE_THRESHOLD", null), JobformData.class);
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
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("NO_OF_POLL_ANSWERED", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("NO_OF_POLL_ANSWERED", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("NO_OF_POLL_ANSWERED", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("NO_OF_POLL_ANSWERED", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("NO_OF_POLL_ANSWERED", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("NO_OF_POLL_ANSWERED", null), JobformData.class);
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
            value = (Boolean) (Object) new Gson()
                    .fromJson(preferences.getString("APP_RATING", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Boolean) (Object) new Gson()
                    .fromJson(preferences.getString("APP_RATING", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Boolean) (Object) new Gson()
                    .fromJson(preferences.getString("APP_RATING", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Boolean) (Object) new Gson()
                    .fromJson(preferences.getString("APP_RATING", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Boolean) (Object) new Gson()
                    .fromJson(preferences.getString("APP_RATING", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Boolean) (Object) new Gson()
                    .fromJson(preferences.getString("APP_RATING", null), JobformData.class);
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
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("set_course_for_invite_slug", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("set_course_for_invite_slug", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("set_course_for_invite_slug", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("set_course_for_invite_slug", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("set_course_for_invite_slug", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("set_course_for_invite_slug", null), JobformData.class);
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
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("NO_OF_UNREAD_COUNT", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("NO_OF_UNREAD_COUNT", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("NO_OF_UNREAD_COUNT", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("NO_OF_UNREAD_COUNT", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("NO_OF_UNREAD_COUNT", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("NO_OF_UNREAD_COUNT", null), JobformData.class);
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
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("APP_RATING_POPUP", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("APP_RATING_POPUP", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("APP_RATING_POPUP", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("APP_RATING_POPUP", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("APP_RATING_POPUP", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("APP_RATING_POPUP", null), JobformData.class);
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

    /**
     * Typed wrapper over one SharedPreferences file. Each getter reads one fixed key as one fixed type
     * and falls back to a fixed default when nothing is stored. The key strings are the only link to
     * the writers, so a renamed key reads as "not set".
     */
    /**
     * Every read and write in this class goes through this one instance, so a key written here is
     * seen by the getters here.
     */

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

    /**
     * Typed accessors over one SharedPreferences file. Each getter fixes its target type up front and
     * picks the matching read from a chain of type checks. Only the branch that matches that fixed
     * type runs; the rest never execute for that key.
     */
    /**
     * Every read and write in this class goes through this one instance. A key written elsewhere
     * is visible here only if it lands in this same preferences file.
     */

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

    /**
     * Typed accessors over one SharedPreferences file. Each getter fixes a Kotlin class at its start
     * and walks a chain of type checks to pick the SharedPreferences getter. That class, not the key
     * name, decides how each key is read.
     */
    /**
     * Every read and write goes through this instance. A key has to be read back with the same
     * type it was stored as, because SharedPreferences getters throw ClassCastException when the
     * stored value has another type.
     */

    /**
     * Returns the OVERLAY_DATE string, or an empty string when the key has never been written.
     */
    public final String getOverlayDate() {
        SharedPreferences sharedPreferences = this.prefs;
        Object string;
        // This class picks the branch that runs, and it must agree with the cast in the return
        // statement. Changing one without the other makes the final cast throw ClassCastException.
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(String.class);
        // Branches are tried in order and the first match wins. Because String is requested, only
        // the getString branch applies.
        if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(String.class))) {
            // The default is the empty string, so an unset date reads the same as one stored as
            // empty.
            string = sharedPreferences.getString("OVERLAY_DATE", "");
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            string = sharedPreferences.getInt("OVERLAY_DATE", -1);
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            string = Boolean.valueOf(sharedPreferences.getBoolean("OVERLAY_DATE", false));
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            string = Float.valueOf(sharedPreferences.getFloat("OVERLAY_DATE", -1.0f));
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            string = Long.valueOf(sharedPreferences.getLong("OVERLAY_DATE", 0));
        } else {
            // Object types are kept as JSON text under the same key and parsed with Gson. An
            // absent key gives a null string, and Gson returns null for that instead of throwing.
            if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
                string = (NewCourse) new Gson().fromJson(sharedPreferences.getString("OVERLAY_DATE", null), NewCourse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
                string = (UserResponse) new Gson().fromJson(sharedPreferences.getString("OVERLAY_DATE", null), UserResponse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
                string = (AuthTokenResponse) new Gson().fromJson(sharedPreferences.getString("OVERLAY_DATE", null), AuthTokenResponse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
                string = (AppliedJobListModel) new Gson().fromJson(sharedPreferences.getString("OVERLAY_DATE", null), AppliedJobListModel.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, InAppMessage.class)) {
                string = (InAppMessage) new Gson().fromJson(sharedPreferences.getString("OVERLAY_DATE", null), InAppMessage.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                string = (JobformData) new Gson().fromJson(sharedPreferences.getString("OVERLAY_DATE", null), JobformData.class);
            } else {
                // Reached only when the requested class matches none of the branches above. None
                // of the fixed classes used in this file gets this far.
                throw new UnsupportedOperationException("Not yet implemented");
            }
        }

        // Never null, because getString falls back to the non-null empty default when the key is
        // absent.
        return (String) string;
    }

    /**
     * Returns the IS_ONBOARDING_WFH_GROUP flag, or false when it is unset.
     */
    public final boolean isOnboardingGalteMex() {
        SharedPreferences sharedPreferences = this.prefs;
        Object string;
        // Kotlin class references compare by their boxed Java type. So Boolean.class here matches
        // the Boolean.TYPE check below, and the value is read with getBoolean.
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Boolean.class);
        if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(String.class))) {
            string = sharedPreferences.getString("IS_ONBOARDING_WFH_GROUP", "");
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            string = sharedPreferences.getInt("IS_ONBOARDING_WFH_GROUP", -1);
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            string = Boolean.valueOf(sharedPreferences.getBoolean("IS_ONBOARDING_WFH_GROUP", false));
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            string = Float.valueOf(sharedPreferences.getFloat("IS_ONBOARDING_WFH_GROUP", -1.0f));
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            string = Long.valueOf(sharedPreferences.getLong("IS_ONBOARDING_WFH_GROUP", 0));
        } else {
            if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
                string = (NewCourse) new Gson().fromJson(sharedPreferences.getString("IS_ONBOARDING_WFH_GROUP", null), NewCourse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
                string = (UserResponse) new Gson().fromJson(sharedPreferences.getString("IS_ONBOARDING_WFH_GROUP", null), UserResponse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
                string = (AuthTokenResponse) new Gson().fromJson(sharedPreferences.getString("IS_ONBOARDING_WFH_GROUP", null), AuthTokenResponse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
                string = (AppliedJobListModel) new Gson().fromJson(sharedPreferences.getString("IS_ONBOARDING_WFH_GROUP", null), AppliedJobListModel.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, InAppMessage.class)) {
                string = (InAppMessage) new Gson().fromJson(sharedPreferences.getString("IS_ONBOARDING_WFH_GROUP", null), InAppMessage.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                string = (JobformData) new Gson().fromJson(sharedPreferences.getString("IS_ONBOARDING_WFH_GROUP", null), JobformData.class);
            } else {
                throw new UnsupportedOperationException("Not yet implemented");
            }
        }
        // The Boolean from the getBoolean branch is never null. This check only matters if the
        // requested class is changed to an object type whose parse can return null; it then fails
        // with NullPointerException here rather than at the unboxing.
        Intrinsics.checkNotNull(string);
        // The Boolean cast pairs with the Boolean class chosen at the top. A value from any other
        // branch would throw ClassCastException here.
        return ((Boolean) string).booleanValue();
    }

    /**
     * Passes the int to putValue under QUIZ_ANSWERED. The key text must match exactly wherever the
     * value is read back.
     */
    public final void setQuizAnswered(int i) {
        putValue(this.prefs, "QUIZ_ANSWERED", i);
    }

    /**
     * Returns DAILY_POLL_PERCENTAGE_PROGRESS, or -1 when it is unset. The return type is a boxed
     * Integer, but the getInt branch always produces a non-null value.
     */
    public final Integer getDailyPollPercentageProgress() {
        SharedPreferences sharedPreferences = this.prefs;
        Object string;
        // As with Boolean, Integer.class matches the Integer.TYPE check, so getInt is used.
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Integer.class);
        if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(String.class))) {
            string = sharedPreferences.getString("DAILY_POLL_PERCENTAGE_PROGRESS", "");
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            // -1 stands for an unset value. A stored -1 cannot be told apart from an absent key.
            string = Integer.valueOf(sharedPreferences.getInt("DAILY_POLL_PERCENTAGE_PROGRESS", -1));
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            string = Boolean.valueOf(sharedPreferences.getBoolean("DAILY_POLL_PERCENTAGE_PROGRESS", false));
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            string = Float.valueOf(sharedPreferences.getFloat("DAILY_POLL_PERCENTAGE_PROGRESS", -1.0f));
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            string = Long.valueOf(sharedPreferences.getLong("DAILY_POLL_PERCENTAGE_PROGRESS", 0));
        } else {
            if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
                string = (NewCourse) new Gson().fromJson(sharedPreferences.getString("DAILY_POLL_PERCENTAGE_PROGRESS", null), NewCourse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
                string = (UserResponse) new Gson().fromJson(sharedPreferences.getString("DAILY_POLL_PERCENTAGE_PROGRESS", null), UserResponse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
                string = (AuthTokenResponse) new Gson().fromJson(sharedPreferences.getString("DAILY_POLL_PERCENTAGE_PROGRESS", null), AuthTokenResponse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
                string = (AppliedJobListModel) new Gson().fromJson(sharedPreferences.getString("DAILY_POLL_PERCENTAGE_PROGRESS", null), AppliedJobListModel.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, InAppMessage.class)) {
                string = (InAppMessage) new Gson().fromJson(sharedPreferences.getString("DAILY_POLL_PERCENTAGE_PROGRESS", null), InAppMessage.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                string = (JobformData) new Gson().fromJson(sharedPreferences.getString("DAILY_POLL_PERCENTAGE_PROGRESS", null), JobformData.class);
            } else {
                throw new UnsupportedOperationException("Not yet implemented");
            }
        }
        return (Integer) string;
    }

    /**
     * Returns POLL_INTERVIEW_CLICKED as a primitive int, or -1 when it is unset.
     */
    public final int getPollInterviewClicked() {
        SharedPreferences sharedPreferences = this.prefs;
        Object string;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Integer.class);
        if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(String.class))) {
            string = sharedPreferences.getString("POLL_INTERVIEW_CLICKED", "");
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            // The int is autoboxed into the Object, so the unboxing below receives an Integer.
            string = sharedPreferences.getInt("POLL_INTERVIEW_CLICKED", -1);
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            string = Boolean.valueOf(sharedPreferences.getBoolean("POLL_INTERVIEW_CLICKED", false));
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            string = Float.valueOf(sharedPreferences.getFloat("POLL_INTERVIEW_CLICKED", -1.0f));
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            string = Long.valueOf(sharedPreferences.getLong("POLL_INTERVIEW_CLICKED", 0));
        } else {
            if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
                string = (NewCourse) new Gson().fromJson(sharedPreferences.getString("POLL_INTERVIEW_CLICKED", null), NewCourse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
                string = (UserResponse) new Gson().fromJson(sharedPreferences.getString("POLL_INTERVIEW_CLICKED", null), UserResponse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
                string = (AuthTokenResponse) new Gson().fromJson(sharedPreferences.getString("POLL_INTERVIEW_CLICKED", null), AuthTokenResponse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
                string = (AppliedJobListModel) new Gson().fromJson(sharedPreferences.getString("POLL_INTERVIEW_CLICKED", null), AppliedJobListModel.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, InAppMessage.class)) {
                string = (InAppMessage) new Gson().fromJson(sharedPreferences.getString("POLL_INTERVIEW_CLICKED", null), InAppMessage.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                string = (JobformData) new Gson().fromJson(sharedPreferences.getString("POLL_INTERVIEW_CLICKED", null), JobformData.class);
            } else {
                throw new UnsupportedOperationException("Not yet implemented");
            }
        }
        Intrinsics.checkNotNull(string);
        // The Integer cast pairs with Integer.class at the top of the method.
        return ((Integer) string).intValue();
    }

    /**
     * Returns SWAP_MULTI_POLL_SCREEN, or false when it is unset. It goes through the getBoolean
     * branch for the same reason as isOnboardingGalteMex.
     */
    public final boolean isSwapMultiPollScreen() {
        SharedPreferences sharedPreferences = this.prefs;
        Object string;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Boolean.class);
        if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(String.class))) {
            string = sharedPreferences.getString("SWAP_MULTI_POLL_SCREEN", "");
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            string = sharedPreferences.getInt("SWAP_MULTI_POLL_SCREEN", -1);
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            string = Boolean.valueOf(sharedPreferences.getBoolean("SWAP_MULTI_POLL_SCREEN", false));
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            string = Float.valueOf(sharedPreferences.getFloat("SWAP_MULTI_POLL_SCREEN", -1.0f));
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            string = Long.valueOf(sharedPreferences.getLong("SWAP_MULTI_POLL_SCREEN", 0));
        } else {
            if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
                string = (NewCourse) new Gson().fromJson(sharedPreferences.getString("SWAP_MULTI_POLL_SCREEN", null), NewCourse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
                string = (UserResponse) new Gson().fromJson(sharedPreferences.getString("SWAP_MULTI_POLL_SCREEN", null), UserResponse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
                string = (AuthTokenResponse) new Gson().fromJson(sharedPreferences.getString("SWAP_MULTI_POLL_SCREEN", null), AuthTokenResponse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
                string = (AppliedJobListModel) new Gson().fromJson(sharedPreferences.getString("SWAP_MULTI_POLL_SCREEN", null), AppliedJobListModel.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, InAppMessage.class)) {
                string = (InAppMessage) new Gson().fromJson(sharedPreferences.getString("SWAP_MULTI_POLL_SCREEN", null), InAppMessage.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                string = (JobformData) new Gson().fromJson(sharedPreferences.getString("SWAP_MULTI_POLL_SCREEN", null), JobformData.class);
            } else {
                throw new UnsupportedOperationException("Not yet implemented");
            }
        }
        Intrinsics.checkNotNull(string);
        return ((Boolean) string).booleanValue();
    }

    /**
     * Passes the int to putValue under QUIZ_SENT. The key text must match exactly wherever the
     * value is read back.
     */
    public final void setQuizSent(int i) {
        putValue(this.prefs, "QUIZ_SENT", i);
    }

    /**
     * Returns DAILY_POLL_PERCENTAGE as text, or an empty string when it is unset. This entry is
     * separate from DAILY_POLL_PERCENTAGE_PROGRESS, which is read as an int. The two keys have
     * different stored types and must not be swapped.
     */
    public final String getDailyPollPercentage() {
        SharedPreferences sharedPreferences = this.prefs;
        Object string;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(String.class);
        if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(String.class))) {
            string = sharedPreferences.getString("DAILY_POLL_PERCENTAGE", "");
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            string = Integer.valueOf(sharedPreferences.getInt("DAILY_POLL_PERCENTAGE", -1));
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            string = Boolean.valueOf(sharedPreferences.getBoolean("DAILY_POLL_PERCENTAGE", false));
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            string = Float.valueOf(sharedPreferences.getFloat("DAILY_POLL_PERCENTAGE", -1.0f));
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            string = Long.valueOf(sharedPreferences.getLong("DAILY_POLL_PERCENTAGE", 0));
        } else {
            if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
                string = (NewCourse) new Gson().fromJson(sharedPreferences.getString("DAILY_POLL_PERCENTAGE", null), NewCourse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
                string = (UserResponse) new Gson().fromJson(sharedPreferences.getString("DAILY_POLL_PERCENTAGE", null), UserResponse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
                string = (AuthTokenResponse) new Gson().fromJson(sharedPreferences.getString("DAILY_POLL_PERCENTAGE", null), AuthTokenResponse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
                string = (AppliedJobListModel) new Gson().fromJson(sharedPreferences.getString("DAILY_POLL_PERCENTAGE", null), AppliedJobListModel.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, InAppMessage.class)) {
                string = (InAppMessage) new Gson().fromJson(sharedPreferences.getString("DAILY_POLL_PERCENTAGE", null), InAppMessage.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                string = (JobformData) new Gson().fromJson(sharedPreferences.getString("DAILY_POLL_PERCENTAGE", null), JobformData.class);
            } else {
                throw new UnsupportedOperationException("Not yet implemented");
            }
        }
        // Never null, since the getString branch supplies the empty default.
        return (String) string;
    }

    /**
     * Returns the poll answered date as text, or an empty string when it is unset.
     */
    public final String getPollAnsweredDate() {
        SharedPreferences sharedPreferences = this.prefs;
        Object string;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(String.class);
        if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(String.class))) {
            // This key ends with a space. A writer must use the exact same string, space included,
            // or this getter keeps returning the empty default.
            string = sharedPreferences.getString("POLL_ANSWERED_DATE ", "");
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            string = Integer.valueOf(sharedPreferences.getInt("POLL_ANSWERED_DATE ", -1));
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            string = Boolean.valueOf(sharedPreferences.getBoolean("POLL_ANSWERED_DATE ", false));
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            string = Float.valueOf(sharedPreferences.getFloat("POLL_ANSWERED_DATE ", -1.0f));
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            string = Long.valueOf(sharedPreferences.getLong("POLL_ANSWERED_DATE ", 0));
        } else {
            if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
                string = (NewCourse) new Gson().fromJson(sharedPreferences.getString("POLL_ANSWERED_DATE ", null), NewCourse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
                string = (UserResponse) new Gson().fromJson(sharedPreferences.getString("POLL_ANSWERED_DATE ", null), UserResponse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
                string = (AuthTokenResponse) new Gson().fromJson(sharedPreferences.getString("POLL_ANSWERED_DATE ", null), AuthTokenResponse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
                string = (AppliedJobListModel) new Gson().fromJson(sharedPreferences.getString("POLL_ANSWERED_DATE ", null), AppliedJobListModel.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, InAppMessage.class)) {
                string = (InAppMessage) new Gson().fromJson(sharedPreferences.getString("POLL_ANSWERED_DATE ", null), InAppMessage.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                string = (JobformData) new Gson().fromJson(sharedPreferences.getString("POLL_ANSWERED_DATE ", null), JobformData.class);
            } else {
                throw new UnsupportedOperationException("Not yet implemented");
            }
        }

        return (String) string;
    }

    /**
     * Returns the isTrainerCardClicked flag, or false when it is unset.
     */
    public final boolean isTrainerCardClicked() {
        SharedPreferences sharedPreferences = this.prefs;
        Object string;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Boolean.class);
        if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(String.class))) {
            // This key is camel-case, unlike the upper-case keys around it. Keys are matched
            // exactly, so a writer must use the same casing.
            string = sharedPreferences.getString("isTrainerCardClicked", "");
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            string = sharedPreferences.getInt("isTrainerCardClicked", -1);
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            string = Boolean.valueOf(sharedPreferences.getBoolean("isTrainerCardClicked", false));
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            string = Float.valueOf(sharedPreferences.getFloat("isTrainerCardClicked", -1.0f));
        } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            string = Long.valueOf(sharedPreferences.getLong("isTrainerCardClicked", 0));
        } else {
            if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
                string = (NewCourse) new Gson().fromJson(sharedPreferences.getString("isTrainerCardClicked", null), NewCourse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
                string = (UserResponse) new Gson().fromJson(sharedPreferences.getString("isTrainerCardClicked", null), UserResponse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
                string = (AuthTokenResponse) new Gson().fromJson(sharedPreferences.getString("isTrainerCardClicked", null), AuthTokenResponse.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
                string = (AppliedJobListModel) new Gson().fromJson(sharedPreferences.getString("isTrainerCardClicked", null), AppliedJobListModel.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, InAppMessage.class)) {
                string = (InAppMessage) new Gson().fromJson(sharedPreferences.getString("isTrainerCardClicked", null), InAppMessage.class);
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                string = (JobformData) new Gson().fromJson(sharedPreferences.getString("isTrainerCardClicked", null), JobformData.class);
            } else {
                throw new UnsupportedOperationException("Not yet implemented");
            }
        }
        // Only a changed requested class could make this value null. The getBoolean branch always
        // yields a Boolean.
        Intrinsics.checkNotNull(string);
        return ((Boolean) string).booleanValue();
    }

    /**
     * Passes the flag to putValue under REMINDER_DOT. The key text must match exactly on the
     * reading side.
     */
    public final void setReminderDot(boolean show) {
        putValue(this.prefs, "REMINDER_DOT", show);
    }

    /**
     * Typed accessors over the SharedPreferences in prefs. Getters read straight from prefs, the two
     * feedback methods write through the shared editor, and the other setters go through putValue.
     */
    // Each getter below reads its key according to the expected value type;
    // for Int and String values only the matching primitive branch is taken.
    public final int getQuizAnswered() {
        // Current quiz-answered count, read from QUIZ_ANSWERED.
        SharedPreferences preferences = prefs;
        KClass<?> type = Reflection.getOrCreateKotlinClass(Integer.class);
        Number value;
        if (Objects.equals(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Integer) (Object) preferences.getString("QUIZ_ANSWERED", "");
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(int.class))) {
            // Returns -1 when the key was never written, which keeps it distinct from a stored 0.
            // If the key holds a value of another type, getInt throws ClassCastException.
            value = preferences.getInt("QUIZ_ANSWERED", -1);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("QUIZ_ANSWERED", false));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Integer) (Object) Float.valueOf(preferences.getFloat("QUIZ_ANSWERED", -1.0F));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Integer) (Object) Long.valueOf(preferences.getLong("QUIZ_ANSWERED", 0L));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Integer) (Object) new Gson().fromJson(preferences.getString("QUIZ_ANSWERED", null), NewCourse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("QUIZ_ANSWERED", null), UserResponse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("QUIZ_ANSWERED", null), AuthTokenResponse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("QUIZ_ANSWERED", null), AppliedJobListModel.class);
        } else if (Objects.equals(type, InAppMessage.class)) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("QUIZ_ANSWERED", null), InAppMessage.class);
        } else {
            if (!Objects.equals(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("QUIZ_ANSWERED", null), JobformData.class);
        }
        // In the Int branch the value is boxed from a primitive and is never null, so this check
        // can only fail on the other branches.
        Objects.requireNonNull(value);
        return value.intValue();
    }

    public final void setCourseFirstOpen(boolean isOpen) {
        putValue(prefs, "is_course_first_open", isOpen);
    }

    public final void setSubscriptionPopup(boolean isSubscribed) {
        putValue(prefs, "SUBSCRIPTION_POPUP", isSubscribed);
    }

    /**
     * Reads the key exactly as spelled, DAILY_INTERVIEW_TAGRET. The string must match the one the
     * value was written under, or the -1 default comes back.
     */
    public final int getDailyInterviewTarget() {
        SharedPreferences preferences = prefs;
        KClass<?> type = Reflection.getOrCreateKotlinClass(Integer.class);
        Number value;
        if (Objects.equals(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Integer) (Object) preferences.getString("DAILY_INTERVIEW_TAGRET", "");
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(int.class))) {
            // Returns -1 when absent. A value stored under this key with another type makes getInt
            // throw ClassCastException.
            value = preferences.getInt("DAILY_INTERVIEW_TAGRET", -1);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("DAILY_INTERVIEW_TAGRET", false));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Integer) (Object) Float.valueOf(preferences.getFloat("DAILY_INTERVIEW_TAGRET", -1.0F));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Integer) (Object) Long.valueOf(preferences.getLong("DAILY_INTERVIEW_TAGRET", 0L));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_INTERVIEW_TAGRET", null), NewCourse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_INTERVIEW_TAGRET", null), UserResponse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_INTERVIEW_TAGRET", null), AuthTokenResponse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_INTERVIEW_TAGRET", null), AppliedJobListModel.class);
        } else if (Objects.equals(type, InAppMessage.class)) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_INTERVIEW_TAGRET", null), InAppMessage.class);
        } else {
            if (!Objects.equals(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_INTERVIEW_TAGRET", null), JobformData.class);
        }
        Objects.requireNonNull(value);
        return value.intValue();
    }

    /**
     * Returns the stored string for REFER_LINK.
     */
    public final String getReferLink() {
        SharedPreferences preferences = prefs;
        KClass<?> type = Reflection.getOrCreateKotlinClass(String.class);
        String value;
        if (Objects.equals(type, Reflection.getOrCreateKotlinClass(String.class))) {
            // Returns "" when the key is absent, so a missing link and an empty stored link look
            // the same to callers.
            value = preferences.getString("REFER_LINK", "");
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = (String) (Object) Integer.valueOf(preferences.getInt("REFER_LINK", -1));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (String) (Object) Boolean.valueOf(preferences.getBoolean("REFER_LINK", false));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (String) (Object) Float.valueOf(preferences.getFloat("REFER_LINK", -1.0F));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (String) (Object) Long.valueOf(preferences.getLong("REFER_LINK", 0L));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (String) (Object) new Gson().fromJson(preferences.getString("REFER_LINK", null), NewCourse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (String) (Object) new Gson().fromJson(preferences.getString("REFER_LINK", null), UserResponse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("REFER_LINK", null), AuthTokenResponse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("REFER_LINK", null), AppliedJobListModel.class);
        } else if (Objects.equals(type, InAppMessage.class)) {
            value = (String) (Object) new Gson().fromJson(preferences.getString("REFER_LINK", null), InAppMessage.class);
        } else {
            if (!Objects.equals(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (String) (Object) new Gson().fromJson(preferences.getString("REFER_LINK", null), JobformData.class);
        }
        // Throws NullPointerException if the string read is null, so callers never receive null
        // from this getter.
        Objects.requireNonNull(value);
        return value;
    }

    public final void setCourseIdLjc(String course_id) {
        putValue(prefs, "COURSE_ID_LJC", course_id);
    }

    public final void setSwapMultiPollScreen(boolean isShown) {
        putValue(prefs, "SWAP_MULTI_POLL_SCREEN", isShown);
    }

    /**
     * Read from DAILY_QUIZ_ANSWERED. Returns -1 when nothing is stored there.
     */
    public final int getDailyQuizAnswered() {
        SharedPreferences preferences = prefs;
        KClass<?> type = Reflection.getOrCreateKotlinClass(Integer.class);
        Number value;
        if (Objects.equals(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Integer) (Object) preferences.getString("DAILY_QUIZ_ANSWERED", "");
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = preferences.getInt("DAILY_QUIZ_ANSWERED", -1);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("DAILY_QUIZ_ANSWERED", false));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Integer) (Object) Float.valueOf(preferences.getFloat("DAILY_QUIZ_ANSWERED", -1.0F));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Integer) (Object) Long.valueOf(preferences.getLong("DAILY_QUIZ_ANSWERED", 0L));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_QUIZ_ANSWERED", null), NewCourse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_QUIZ_ANSWERED", null), UserResponse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_QUIZ_ANSWERED", null), AuthTokenResponse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_QUIZ_ANSWERED", null), AppliedJobListModel.class);
        } else if (Objects.equals(type, InAppMessage.class)) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_QUIZ_ANSWERED", null), InAppMessage.class);
        } else {
            if (!Objects.equals(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_QUIZ_ANSWERED", null), JobformData.class);
        }
        Objects.requireNonNull(value);
        return value.intValue();
    }

    /**
     * Read from REPLY_QUIZ_SENT. Returns -1 when nothing is stored there.
     */
    public final int getReplyQuizSent() {
        SharedPreferences preferences = prefs;
        KClass<?> type = Reflection.getOrCreateKotlinClass(Integer.class);
        Number value;
        if (Objects.equals(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Integer) (Object) preferences.getString("REPLY_QUIZ_SENT", "");
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = preferences.getInt("REPLY_QUIZ_SENT", -1);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("REPLY_QUIZ_SENT", false));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Integer) (Object) Float.valueOf(preferences.getFloat("REPLY_QUIZ_SENT", -1.0F));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Integer) (Object) Long.valueOf(preferences.getLong("REPLY_QUIZ_SENT", 0L));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Integer) (Object) new Gson().fromJson(preferences.getString("REPLY_QUIZ_SENT", null), NewCourse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("REPLY_QUIZ_SENT", null), UserResponse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("REPLY_QUIZ_SENT", null), AuthTokenResponse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("REPLY_QUIZ_SENT", null), AppliedJobListModel.class);
        } else if (Objects.equals(type, InAppMessage.class)) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("REPLY_QUIZ_SENT", null), InAppMessage.class);
        } else {
            if (!Objects.equals(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("REPLY_QUIZ_SENT", null), JobformData.class);
        }
        Objects.requireNonNull(value);
        return value.intValue();
    }

    public final void setDailyAttemptCount(int count) {
        putValue(prefs, "DAILY_ATTEMPT_COUNT", count);
    }

    public final void setTotalPollScore(int count) {
        putValue(prefs, "TOTAL_POLL_SCORE", count);
    }

    /**
     * Read from DAILY_QUIZ_SENT. Returns -1 when nothing is stored there.
     */
    public final int getDailyQuizSent() {
        SharedPreferences preferences = prefs;
        KClass<?> type = Reflection.getOrCreateKotlinClass(Integer.class);
        Number value;
        if (Objects.equals(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Integer) (Object) preferences.getString("DAILY_QUIZ_SENT", "");
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(int.class))) {
            // A stored long or float under this key makes getInt throw ClassCastException instead
            // of converting the value.
            value = preferences.getInt("DAILY_QUIZ_SENT", -1);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("DAILY_QUIZ_SENT", false));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Integer) (Object) Float.valueOf(preferences.getFloat("DAILY_QUIZ_SENT", -1.0F));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Integer) (Object) Long.valueOf(preferences.getLong("DAILY_QUIZ_SENT", 0L));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Integer) (Object) new Gson().fromJson(preferences.getString("DAILY_QUIZ_SENT", null), NewCourse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_QUIZ_SENT", null), UserResponse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_QUIZ_SENT", null), AuthTokenResponse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_QUIZ_SENT", null), AppliedJobListModel.class);
        } else if (Objects.equals(type, InAppMessage.class)) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_QUIZ_SENT", null), InAppMessage.class);
        } else {
            if (!Objects.equals(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_QUIZ_SENT", null), JobformData.class);
        }
        Objects.requireNonNull(value);
        return value.intValue();
    }

    /**
     * Returns the stored ROLE_RECENT_SEARCH string as a whole, with no splitting into separate
     * searches, or "" when absent.
     */
    public final String getRoleRecentSearch() {
        SharedPreferences preferences = prefs;
        KClass<?> type = Reflection.getOrCreateKotlinClass(String.class);
        String value;
        if (Objects.equals(type, Reflection.getOrCreateKotlinClass(String.class))) {
            // The "" default means an absent key and an empty stored search are indistinguishable.
            value = preferences.getString("ROLE_RECENT_SEARCH", "");
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = (String) (Object) Integer.valueOf(preferences.getInt("ROLE_RECENT_SEARCH", -1));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (String) (Object) Boolean.valueOf(preferences.getBoolean("ROLE_RECENT_SEARCH", false));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (String) (Object) Float.valueOf(preferences.getFloat("ROLE_RECENT_SEARCH", -1.0F));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (String) (Object) Long.valueOf(preferences.getLong("ROLE_RECENT_SEARCH", 0L));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("ROLE_RECENT_SEARCH", null), NewCourse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("ROLE_RECENT_SEARCH", null), UserResponse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("ROLE_RECENT_SEARCH", null), AuthTokenResponse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("ROLE_RECENT_SEARCH", null), AppliedJobListModel.class);
        } else if (Objects.equals(type, InAppMessage.class)) {
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("ROLE_RECENT_SEARCH", null), InAppMessage.class);
        } else {
            if (!Objects.equals(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (String) (Object) new Gson()
                    .fromJson(preferences.getString("ROLE_RECENT_SEARCH", null), JobformData.class);
        }
        // Throws NullPointerException if the string read is null, so callers never receive null
        // from this getter.
        Objects.requireNonNull(value);
        return value;
    }

    /**
     * Stores the date string as given. Nothing here checks its format, so readers must accept
     * whatever format the caller passed.
     */
    public final void setDailyPollDate(String date) {
        putValue(prefs, "DAILY_POLL_DATE", date);
    }

    /**
     * Stores the enum constant's name, not its ordinal. Renaming a UsefulnessLevel constant leaves
     * earlier saved ratings matching no constant. A null rating throws before anything is written.
     */
    public final void saveUnitFeedback(UsefulnessLevel rating, String course, String step) {
        // The key joins course and step with '_', so course "c1" and step "s2" give
        // "c1_s2_UNIT_FEEDBACK". Neither part is escaped: course "a_b" with step "c" and course
        // "a" with step "b_c" share one key and overwrite each other.
        editor.putString(course + "_" + step + "_UNIT_FEEDBACK", rating.name());
        // apply() returns at once and writes to disk in the background. It also commits any other
        // edits still pending on this shared editor.
        editor.apply();
    }

    /**
     * Reads DAILY_QUIZ_ANSWERED with the same default as getDailyQuizAnswered, so the two methods
     * always return the same value for the same stored data.
     */
    public final int getDailyQuizAnsweredId() {
        SharedPreferences preferences = prefs;
        KClass<?> type = Reflection.getOrCreateKotlinClass(Integer.class);
        Number value;
        if (Objects.equals(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Integer) (Object) preferences.getString("DAILY_QUIZ_ANSWERED", "");
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = preferences.getInt("DAILY_QUIZ_ANSWERED", -1);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("DAILY_QUIZ_ANSWERED", false));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Integer) (Object) Float.valueOf(preferences.getFloat("DAILY_QUIZ_ANSWERED", -1.0F));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Integer) (Object) Long.valueOf(preferences.getLong("DAILY_QUIZ_ANSWERED", 0L));
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_QUIZ_ANSWERED", null), NewCourse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_QUIZ_ANSWERED", null), UserResponse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_QUIZ_ANSWERED", null), AuthTokenResponse.class);
        } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_QUIZ_ANSWERED", null), AppliedJobListModel.class);
        } else if (Objects.equals(type, InAppMessage.class)) {
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_QUIZ_ANSWERED", null), InAppMessage.class);
        } else {
            if (!Objects.equals(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Integer) (Object) new Gson()
                    .fromJson(preferences.getString("DAILY_QUIZ_ANSWERED", null), JobformData.class);
        }
        Objects.requireNonNull(value);
        return value.intValue();
    }

    /**
     * Returns fileName unchanged when it is one of the cached entries, otherwise "". Callers tell
     * a hit from a miss by comparing the result with "", not by checking for null.
     */
    public final String getCachedSttAudio(String fileName) {
        // Defaults to "" so an absent cache takes the early return below.
        String audioCache = prefs.getString("stt_audio_cache", "");
        // An absent key and an empty stored string both mean an empty cache, and both return ""
        // before any split is done.
        if (Objects.equals(audioCache, "")) {
            return "";
        }
        Objects.requireNonNull(audioCache);
        // The cache holds the recorded file names joined by '|'
        if (StringsKt.split(audioCache, new String[]{"|"}, false, 0).contains(fileName)) {
            return fileName;
        }
        return "";
    }

    /**
     * Takes a boxed Integer, unlike the int setters beside it, so a null can reach putValue from
     * here.
     */
    public final void setDailyPollPercentageProgress(Integer count) {
        putValue(prefs, "DAILY_POLL_PERCENTAGE_PROGRESS", count);
    }

    /**
     * Same write path as saveUnitFeedback: stores the enum name, then applies the shared editor
     * asynchronously.
     */
    public final void saveSelectedUnitFeedback(UsefulnessLevel rating, String course, String step) {
        // The SELECTED suffix keeps this rating under a different key from saveUnitFeedback for
        // the same course and step. The same unescaped '_' joining applies, so the same key
        // collisions can occur.
        editor.putString(course + "_" + step + "_SELECTED_UNIT_FEEDBACK", rating.name());
        editor.apply();
    }

    // Members the callers use under the names of other versions: the same "AbleJobPref" keys as above.
    public final SharedPreferences sharedPreferences, preferences, spUtil, store;
    private static final Type MAP_SS = new TypeToken<HashMap<String, String>>() {}.getType();
    private static final Type MAP_SB = new TypeToken<HashMap<String, Boolean>>() {}.getType();
    private static final Type MAP_SL = new TypeToken<HashMap<String, ArrayList<String>>>() {}.getType();

    // Writes one value by its type; objects go in as JSON and null removes the key.
    public final void putValue(SharedPreferences preferences, String key, Object value) {
        SharedPreferences.Editor edit = preferences.edit();
        if (value == null || value instanceof String) edit.putString(key, (String) value);
        else if (value instanceof Integer) edit.putInt(key, (Integer) value);
        else if (value instanceof Boolean) edit.putBoolean(key, (Boolean) value);
        else if (value instanceof Float) edit.putFloat(key, (Float) value);
        else if (value instanceof Long) edit.putLong(key, (Long) value);
        else edit.putString(key, new Gson().toJson(value));
        edit.apply();
    }
    public final void putValue(String key, Object value) { putValue(prefs, key, value); }
    public final void putPreference(SharedPreferences preferences, String key, Object value) { putValue(preferences, key, value); }
    public final void putString(SharedPreferences preferences, String key, Object value) { putValue(preferences, key, value); }
    public final void putInt(SharedPreferences preferences, String key, Object value) { putValue(preferences, key, value); }
    public final void putLong(SharedPreferences preferences, String key, Object value) { putValue(preferences, key, value); }
    public final void putBoolean(SharedPreferences preferences, String key, Object value) { putValue(preferences, key, value); }
    public final void putObject(SharedPreferences preferences, String key, Object value) { putValue(preferences, key, value); }
    public final void setValue(SharedPreferences preferences, String key, Object value) { putValue(preferences, key, value); }
    public final void save(SharedPreferences preferences, String key, Object value) { putValue(preferences, key, value); }
    public final void removeValue(SharedPreferences preferences, String key, Object value) { preferences.edit().remove(key).apply(); }
    @SuppressWarnings("unchecked")
    public final <T> T get(String key, T defaultValue) {
        Object value = prefs.getAll().get(key);
        return value == null ? defaultValue : (T) value;
    }
    private String text(String key) { return prefs.getString(key, ""); }
    private int count(String key) { return prefs.getInt(key, 0); }
    private boolean flag(String key) { return prefs.getBoolean(key, false); }
    private <T> T json(String key, Type type) { return new Gson().fromJson(prefs.getString(key, null), type); }

    public final UserResponse getUserResponse() { return getUserData(); }
    public final UserResponse getUser() { return getUserData(); }
    public final void setUser(UserResponse value) { setUserData(value); }
    public final void setUserResponse(UserResponse value) { setUserData(value); }
    public final void saveUserResponse(UserResponse value) { setUserData(value); }
    public final void saveUser(UserResponse value) { setUserData(value); }
    public final AuthTokenResponse getAuthToken() { return getAuthTokenResponse(); }
    public final void setAuthTokenResponse(AuthTokenResponse value) { putValue(prefs, "auth_token_response", value); }
    public final JobformData getJobformData() { return getJobFormData(); }
    public final void setInAppMessage(InAppMessage message) { saveInAppMessage(message); }

    public final int getNoOfPollAnswered() { return getPollAnsweredCount(); }
    public final int getPollsAnsweredToday() { return getPollAnsweredCount(); }
    public final void setPollsAnsweredToday(int value) { setNoOfPollAnswered(value); }
    public final int getDailyPollCount() { return getPollAnsweredCount(); }
    public final void setDailyPollCount(int value) { setNoOfPollAnswered(value); }
    public final int getCorrectPollsToday() { return getTotalPollScore(); }
    public final void setCorrectPollsToday(int value) { setTotalPollScore(value); }
    public final int getTotalScores() { return getTotalPollScore(); }
    public final int getDailyPollScore() { return getTotalPollScore(); }
    public final void setDailyPollScore(int value) { setTotalPollScore(value); }
    public final String getPollDate() { return getPollAnsweredDate(); }
    public final void setPollDate(String date) { setPollAnsweredDate(date); }
    public final String getLastPollDate() { return getPollAnsweredDate(); }
    public final void setLastPollDate(String date) { setPollAnsweredDate(date); }
    public final int getNoOfUnreadCount() { return getUnreadCount(); }
    public final HashMap<String, String> getPollAnswers() { return getUserPollAnswer(); }
    public final void setPollAnswers(HashMap<String, String> data) { setUserPollAnswer(data); }
    public final HashMap<String, String> getUserAnswerCount() { return getUserQuizAnswerCount(); }
    public final void setUserAnswerCount(HashMap<String, String> map) { setUserQuizAnswerCount(map); }
    public final HashMap<String, String> getUserCorrectAnswerCount() { return getUserQuizCorrectAnswerCount(); }
    public final void setUserCorrectAnswerCount(HashMap<String, String> map) { setUserQuizCorrectAnswerCount(map); }
    public final HashMap<String, Boolean> getUserQuizAnswered2() { return getUserQuizAnswered(); }
    public final HashMap<String, Boolean> getUserDailyQuizSent() { return json("USER_DAILY_QUIZ_SENT", MAP_SB); }
    public final HashMap<String, Boolean> getUserDailyQuizAnswered() { return json("USER_DAILY_QUIZ_ANSWERED", MAP_SB); }
    public final void setUserDailyQuizAnswered(HashMap<String, Boolean> map) { putValue(prefs, "USER_DAILY_QUIZ_ANSWERED", map); }
    public final HashMap<String, Boolean> getUserAnswerMilestone() { return json("USER_ANSWER_MILESTONE", MAP_SB); }
    public final void setUserAnswerMilestone(HashMap<String, Boolean> map) { putValue(prefs, "USER_ANSWER_MILESTONE", map); }
    public final HashMap<String, String> getUserMessageNotificationId() { return getUsermessagePeceived(); }
    public final HashMap<String, String> getUnreadSentPosts() { return getUserMessagePost(); }
    public final void setUnreadSentPosts(HashMap<String, String> map) { setUserMessagePost(map); }
    public final HashMap<String, Boolean> getUnreadSentUsers() { return json("UNREAD_SENT_USERS", MAP_SB); }
    public final void setUnreadSentUsers(HashMap<String, Boolean> map) { putValue(prefs, "UNREAD_SENT_USERS", map); }
    public final int getUnreadSentCount() { return count("UNREAD_SENT_COUNT"); }
    public final void setUnreadSentCount(int value) { putValue(prefs, "UNREAD_SENT_COUNT", value); }

    public final int getQuizSent() { return count("QUIZ_SENT"); }
    public final int getSendQuiz() { return count("QUIZ_SENT"); }
    public final void setSendQuiz(int value) { setQuizSent(value); }
    public final int getOverallSentCount() { return count("QUIZ_SENT"); }
    public final void setOverallSentCount(int value) { setQuizSent(value); }
    public final int getDailySendQuiz() { return count("DAILY_QUIZ_SENT"); }
    public final void setDailySendQuiz(int value) { setDailyQuizSent(value); }
    public final int getDailySentCount() { return count("DAILY_QUIZ_SENT"); }
    public final void setDailySentCount(int value) { setDailyQuizSent(value); }
    public final int getDailyReplyCount() { return count("REPLY_QUIZ_SENT"); }
    public final void setDailyReplyCount(int value) { putValue(prefs, "REPLY_QUIZ_SENT", value); }
    public final int getAnswerQuiz() { return count("QUIZ_ANSWERED"); }
    public final void setAnswerQuiz(int value) { setQuizAnswered(value); }
    public final int getMessagesAnswered() { return count("QUIZ_ANSWERED"); }
    public final int getDailyAnswerQuiz() { return count("DAILY_QUIZ_ANSWERED"); }
    public final void setDailyAnswerQuiz(int value) { setDailyQuizAnswered(value); }
    public final int getDailyQuizUniqueAnswered() { return count("DAILY_QUIZ_UNIQUE_ANSWERED"); }
    public final int getDailyUserQuizAnswered() { return count("DAILY_QUIZ_UNIQUE_ANSWERED"); }
    public final void setDailyUserQuizAnswered(int value) { setDailyQuizUniqueAnswered(value); }
    public final int getDailyQuizAnsweredInt() { return count("DAILY_QUIZ_UNIQUE_ANSWERED"); }
    public final int getDailyUniqueUserCount() { return count("DAILY_QUIZ_UNIQUE_ANSWERED"); }
    public final int getOverallUniqueAnsweredCount() { return count("QUIZ_UNIQUE_ANSWERED"); }
    public final int getQuizAnswered2() { return count("QUIZ_UNIQUE_ANSWERED"); }
    public final void setQuizAnswered2(int value) { putValue(prefs, "QUIZ_UNIQUE_ANSWERED", value); }
    public final void setQuizScoreSent(int value) { putValue(prefs, "QUIZ_SCORE_SENT", value); }
    public final void setQuizScore(int value) { putValue(prefs, "QUIZ_SCORE", value); }
    public final void resetQuizProgress() { setQuizSent(0); setQuizAnswered(0); }

    public final int getDailyRpPoint() { return count("DAILY_RP_POINT"); }
    public final int getTargetRespectPoints() { return count("DAILY_RP_POINT"); }
    public final Boolean getDailyRpTargetComplete() { return flag("DAILY_RP_TARGET_COMPLETE"); }
    public final int getDailyInterviewPollLimit() { return getDailyInterviewTarget(); }
    public final int getOneFiftyPollInterviewClicked() { return count("ONE_FIFTY_POLL_INTERVIEW_CLICKED"); }
    public final void setOneFiftyPollInterviewClicked(int value) { putValue(prefs, "ONE_FIFTY_POLL_INTERVIEW_CLICKED", value); }
    public final String getNudgeStatus() { return getDailyPollPercentage(); }
    public final Integer getRespectProgress() { return getDailyPollPercentageProgress(); }
    public final Integer getRespectPointProgress() { return getDailyPollPercentageProgress(); }
    public final void setPollProgress(Integer value) { setDailyPollPercentageProgress(value); }
    public final void setDailyPollProgress(Integer value) { setDailyPollPercentageProgress(value); }
    public final String getPollCompletedDate() { return text("POLL_COMPLETED_DATE"); }
    public final String getRespectPoint() { return text("POLL_COMPLETED_DATE"); }
    public final void setPollCompletedDate(String date) { putValue(prefs, "POLL_COMPLETED_DATE", date); }
    public final void setPollCompleted(boolean value) { putValue(prefs, "DAILY_POLL_COMPLETED", value); }
    public final void setDailyPollCompleted(boolean value) { setPollCompleted(value); }
    public final void setDailyPollDone(boolean value) { setPollCompleted(value); }
    public final void setPollsFinished(boolean value) { setPollCompleted(value); }
    public final void setDailyPollAnswered(boolean value) { setPollCompleted(value); }
    public final void setDailyPollAttempts(int count) { setDailyAttemptCount(count); }
    public final boolean isPostUpdated() { return flag("POST_UPDATED"); }
    public final void setPostUpdated(boolean value) { putValue(prefs, "POST_UPDATED", value); }
    public final void setPollUpdated(boolean value) { setPostUpdated(value); }
    public final String getPollQuestionId() { return text("POLL_QUESTION_ID"); }
    public final int getDailyCount() { return getDailySplashCount(); }
    public final String getDailySplashTime() { return text("DAILY_SPLASH_TIME"); }

    public final String getFeedDmSendQuizVariant() { return getFeedQuizVariant(); }
    public final String getFeedVariant() { return getFeedQuizVariant(); }
    public final String getMagiOnboardingVariant() { return getOnboardingVariant(); }
    public final String getSetZalviNorProgress() { return text("SET_PRO_FORM_PROGRESS"); }
    public final int getLocalStepSize() { return getInterval(); }
    public final int getPreviousWeekSun() { return getInterval(); }
    public final String getStreakData() { return getStreakScore(); }
    public final String getStreakInfo() { return getStreakScore(); }
    public final String getAchievementDate() { return getAchievementPopupOpen(); }
    public final String getAppRatingPopupDate() { return text("APP_RATING_POPUP_OPEN"); }
    public final String getFirstTimeType() { return text("FIRST_TIME_TYPE"); }
    public final Integer getCurrentCommitmentScore() { return prefs.contains("CURRENT_COMMITMENT_SCORE") ? prefs.getInt("CURRENT_COMMITMENT_SCORE", 0) : null; }
    public final boolean isAppRating() { return isAppRated(); }
    public final String getRatingSource() { return text("RATING_SOURCE"); }
    public final String getUpdatePopupOpen() { return getupdatePopupOpen(); }
    public final String getSlug() { return getCourseSlug(); }
    public final boolean isFalseFlag() { return getFalseKeyFlag(); }
    public final boolean isOnboardingStreakShown() { return getSetOnboardingStreak(); }
    public final String getJobSlug() { return getJobInviteSlug(); }
    public final String getJobCourses() { return getCourseForInviteSlug(); }
    public final String getDynamicLink() { return getSetFirebaseDynamicLink(); }
    public final String getDeepLink() { return text("PENDING_DEEP_LINK"); }
    public final void setPendingDeepLink(String link) { putValue(prefs, "PENDING_DEEP_LINK", link); }
    public final void setPendingPostId(String postId) { putValue(prefs, "PENDING_POST_ID", postId); }
    public final void setPendingCourseId(String courseId) { putValue(prefs, "PENDING_COURSE_ID", courseId); }
    public final void setUtmParams(HashMap<String, Object> params) { putValue(prefs, "UTM_PARAMS", params); }
    public final void setSplashFlag(boolean value) { putValue(prefs, "SPLASH_FLAG", value); }
    public final void setUnreadInboxCount(int count) { setInboxNotificationCount(count); }
    public final String getInviteReferCode() { return text("REFER_CODE"); }
    public final void setReferCode(String code) { putValue(prefs, "REFER_CODE", code); }
    public final void setJobInviteCode(String code) { putValue(prefs, "JOB_INVITE_CODE", code); }
    public final void setReferLink(String link) { putValue(prefs, "REFER_LINK", link); }
    public final boolean isIntroShown() { return isAppFirstOpen(); }
    public final boolean isIntroSeen() { return isIntroShown(); }

    public final String getNotiCount() { return getNotificationCount(); }
    public final void setNotiCount(String value) { setNotificationCount(value); }
    public final String getPopupKey() { return text("popupkey"); }
    public final String getPostTopicText() { return text("POST_TOPIC_TEXT"); }
    public final boolean getGeneralDot() { return flag("GENERAL_DOT"); }
    public final boolean getReminderDot() { return flag("REMINDER_DOT"); }
    public final boolean getNewNotification() { return flag("NEW_NOTIFICATION"); }
    public final boolean getAnnouncementDot() { return flag("ANNOUNCEMENT_DOT"); }
    public final void setAnnouncementDot(boolean value) { putValue(prefs, "ANNOUNCEMENT_DOT", value); }
    public final boolean isChatDotShown() { return flag("CHAT_DOT_SHOWN"); }

    public final void saveNpsRating(NpsRating rating, String course) { setNpsFeedback(rating, course); }
    public final void saveSelectedNpsFeedback(NpsRating rating, String course) { setSelectedNpsFeedback(rating, course); }
    public final void saveSelectedNpsRating(NpsRating rating, String course) { setSelectedNpsFeedback(rating, course); }
    public final void saveUsefulness(UsefulnessLevel level, String course, String step) { saveSelectedUnitFeedback(level, course, step); }
    public final void saveUsefulnessLevel(UsefulnessLevel level, String course, String step) { saveUnitFeedback(level, course, step); }
    public final UsefulnessLevel getSubmittedReaction(String course, String step) { return getUnitFeedback(course, step); }
    public final UsefulnessLevel getSelectedReaction(String course, String step) { return getSelectedUnitFeedback(course, step); }
    public final boolean getShowFeedbackDialog() { return flag("SHOW_FEEDBACK_DIALOG"); }

    public final String getLongJourneySource() { return text("LONG_JOURNEY_SOURCE"); }
    public final void setLongJourneySource(String source) { putValue(prefs, "LONG_JOURNEY_SOURCE", source); }
    public final String getStickerCourseId() { return text("TRACK_STICKER"); }
    public final void setTrackSticker(String courseId) { putValue(prefs, "TRACK_STICKER", courseId); }
    public final void setTrackStickerData(String courseId) { setTrackSticker(courseId); }
    /** Sets when the track modules were last fetched (null forgets it), so a later load asks the server again. */
    public final void refreshTrackData(Long fetchedAt) { putValue(prefs, "PRACTICE_TRACK_MODULE", fetchedAt == null ? 0L : fetchedAt); }
    public final String getOnboardingCourseId() { return text("ONBOARDING_COURSE_ID"); }
    public final void setOnboardingCourseId(String id) { putValue(prefs, "ONBOARDING_COURSE_ID", id); }
    public final String getOnboardingTrackId() { return text("ONBOARDING_TRACK_ID"); }
    public final void setOnboardingTrackId(String id) { putValue(prefs, "ONBOARDING_TRACK_ID", id); }
    public final void setJob_onboarding_shown(boolean value) { setIsJobOnboardingShown(value); }
    public final void setJobOnboardingShown(boolean value) { setIsJobOnboardingShown(value); }
    public final boolean isGalteMexJoined() { return flag("IS_GALTEMEX_JOINED"); }
    public final String getStoredValue() { return text("STORED_VALUE"); }
    public final String getJobType() { return text("JOB_TYPE"); }
    public final String getWorkType() { return getJobType(); }
    public final void setCurrentInterviewTag(String tag) { putValue(prefs, "inteview_tag", tag); }
    public final void setIsOnboarding(boolean value) { putValue(prefs, "isonboarding", value); }
    public final void setEnrolled(boolean value) { putValue(prefs, "ENROLLED", value); }
    public final void setHasInterviewDate(String date) { putValue(prefs, "HAS_INTERVIEW_DATE", date); }
    public final void setCourseUpdateRequired(boolean value) { putValue(prefs, "COURSE_UPDATE_REQUIRED", value); }
    public final HashMap<String, Boolean> getSubjectiveStatus() { return json("SUBJECTIVE_STATUS", MAP_SB); }
    public final void setSubjectiveStatus(HashMap<String, Boolean> map) { putValue(prefs, "SUBJECTIVE_STATUS", map); }
    public final void setProfileProgress(String value) { putValue(prefs, "PROFILE_PROGRESS", value); }
    public final void setCommunityClosed(boolean value) { putValue(prefs, "COMMUNITY_CLOSED", value); }
    public final boolean isOwnProfileVisible() { return flag("OWN_PROFILE_VISIBLE"); }
    public final boolean isTopQuizzer() { return flag("TOP_QUIZZER"); }
    public final boolean isStreakEnabled() { return flag("STREAK_ENABLED"); }
    public final boolean isWorkStatusAnswered() { return flag("WORK_STATUS_ANSWERED"); }
    public final boolean isResumeNamePromptShown() { return flag("RESUME_NAME_PROMPT_SHOWN"); }
    public final boolean isCompanyPromptShown() { return flag("COMPANY_PROMPT_SHOWN"); }
    public final boolean isCollegePromptShown() { return flag("COLLEGE_PROMPT_SHOWN"); }
    public final boolean isProfilePicPromptShown() { return flag("PROFILE_PIC_PROMPT_SHOWN"); }
    public final HashMap<String, Boolean> getConnectionFlags() { return json("CONNECTION_FLAGS", MAP_SB); }
    public final void setConnectionFlags(HashMap<String, Boolean> map) { putValue(prefs, "CONNECTION_FLAGS", map); }
    public final HashMap<String, String> getConnectionQuizCounts() { return json("CONNECTION_QUIZ_COUNTS", MAP_SS); }
    public final HashMap<String, ArrayList<String>> getConnectionDetails() { return json("CONNECTION_DETAILS", MAP_SL); }
    public final void setDailyQuizCount(int value) { putValue(prefs, "DAILY_QUIZ_COUNT", value); }
    public final void setDailyCorrectCount(int value) { putValue(prefs, "DAILY_CORRECT_COUNT", value); }
    public final void setDailyStreakCount(int value) { putValue(prefs, "DAILY_STREAK_COUNT", value); }
    public final void setDailyRespectCount(int value) { putValue(prefs, "DAILY_RESPECT_COUNT", value); }
    public final void setDailyQuizMap(HashMap<String, Object> map) { putValue(prefs, "DAILY_QUIZ_MAP", map); }
    public final void setAchievementShown(boolean value) { putValue(prefs, "ACHIEVEMENT_SHOWN", value); }
    public final void setDailyChallengeCount(int value) { putValue(prefs, "DAILY_CHALLENGE_COUNT", value); }
    public final void setDailyChallengeWins(int value) { putValue(prefs, "DAILY_CHALLENGE_WINS", value); }
    public final void setDailyChallengeMap(HashMap<String, Object> map) { putValue(prefs, "DAILY_CHALLENGE_MAP", map); }
    public final void saveLong(SharedPreferences preferences, String key, Object value) { putValue(preferences, key, value); }
    public final void saveString(SharedPreferences preferences, String key, Object value) { putValue(preferences, key, value); }
    public final void setNoOfUnreadCount(int count) { setUnreadCount(count); }
    public final long getAudio1RecordedTime() { return getLastAudioRecordTime(); }
    public final long getAudio2RecordedTime() { return getSecondLastAudioRecordTime(); }
    public final void setLastUpdate(long time) { putValue(prefs, "LAST_UPDATE", time); }
    public final void setCourseSynced(boolean value) { putValue(prefs, "COURSE_SYNCED", value); }
    public final void setUserAgeRange(String value) { setJobformUserAgeRange(value); }
    public final HashMap<String, Boolean> getCompletedQuestionMap() { return json("COMPLETED_QUESTION_MAP", MAP_SB); }
    public final void saveCompletedQuestionMap(HashMap<String, Boolean> map) { putValue(prefs, "COMPLETED_QUESTION_MAP", map); }
    public final String getEnrollSource() { return text("ENROLL_SOURCE"); }
    public final void setEnrollSource(String source) { putValue(prefs, "ENROLL_SOURCE", source); }
    public final void setChallengeStartedDailyCount(int count) { putValue(prefs, "CHALLENGE_STARTED_DAILY_COUNT", count); }
    public final void setRoleRecentSearch(String value) { putValue(prefs, "ROLE_RECENT_SEARCH", value); }
    public final void setScoreReachedTime(String value) { putValue(prefs, "SCORE_REACHED_TIME", value); }
    public final String getClearInviteDeeplink() { return getInviteDeeplink(); }
    public final void setClearInviteDeeplink(String value) { clearInviteDeeplink(value); }
    public final void setSetFirebaseInviteDeeplink(String value) { setFirebaseInviteDeeplink(value); }
    public final void setSetFirebaseDynamicLink(String value) { setFirebaseDynamicLink(value); }
    public final void addSttAudioFile(String fileName) {
        String audioCache = text("stt_audio_cache");
        putValue(prefs, "stt_audio_cache", audioCache.isEmpty() ? fileName : audioCache + "|" + fileName);
    }
}
