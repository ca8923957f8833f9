package app.prefs;
import android.content.SharedPreferences;

import com.belmetor.beltalix.data.model.AppliedJobListModel;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.NewCourse;
import com.belmetor.beltalix.data.model.UserResponse;
import com.google.gson.Gson;

import java.util.Objects;

import app.feedback.UsefulnessLevel;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

/**
 * Typed accessors over the SharedPreferences in prefs. Getters read straight from prefs, the two
 * feedback methods write through the shared editor, and the other setters go through putValue.
 */
public final class AppPreferences {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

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
}
