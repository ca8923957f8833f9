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
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. Android hands every
        // caller that opens the same name the same in-process preferences object, so writes made
        // through one AppPreferences are seen by another.
        SharedPreferences sharedPreferences = context.getSharedPreferences("AbleJobPref", 0);
        prefs = sharedPreferences;
        // One editor is created per instance and reused by every map setter. Each apply() commits
        // everything put on this editor since the last apply, including puts left by another
        // setter. A put on this editor therefore takes effect with whichever apply() comes next.
        SharedPreferences.Editor sharedEditor = prefs.edit();
        editor = sharedEditor;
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
        return (HashMap) new Gson().fromJson(prefs.getString("DEEP_LINK_JSON_OBJECT", null), new HashMapToken().type);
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
}
