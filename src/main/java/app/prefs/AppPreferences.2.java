package app.prefs;

import android.content.SharedPreferences;
import android.util.Log;

import app.feedback.UsefulnessLevel;

import com.google.gson.Gson;
import java.util.HashMap;

/**
 * Typed access to the application's shared preferences.
 */
public final class AppPreferences {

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

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public final String getStreakScore()
    {
        return prefs.getString(STREAK_SCORE,"");
    }

    public final void setDailyQuizAnswered(int z)  {
        putPreference(prefs, DAILY_QUIZ_ANSWERED, z);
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

    public final void setDailyQuizSent(int z)  {
        putPreference(prefs, DAILY_QUIZ_SENT, z);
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

    public final void setDailyQuizUniqueAnswered(int z)  {
        putPreference(prefs, DAILY_QUIZ_UNIQUE_ANSWERED, z);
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

    public final void setDailyUserQuizSent(int z)  {
        putPreference(prefs, DAILY_USER_QUIZ_SENT, z);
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


}
