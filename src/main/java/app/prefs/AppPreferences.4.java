package app.prefs;

import android.content.SharedPreferences;

import com.belmetor.beltalix.data.model.AppliedJobListModel;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.NewCourse;
import com.belmetor.beltalix.data.model.UserResponse;

import j.j.e.j_2;
import java.util.HashMap;

import n.q.c.k_2;
import n.q.c.u_2;

/**
 * Reads and writes the app's values in shared preferences.
 */
public final class AppPreferences {
    public final SharedPreferences prefs;
    /**
     * This one editor serves the whole object, so an apply() on it also commits any other changes
     * already staged on the same editor.
     */
    public final SharedPreferences.Editor editor;

    /**
     * Reads the city saved for the job form under "JOB_FORM_CITY". When nothing is saved, the
     * String read returns "" rather than null. If a non-String value sits under this key,
     * getString throws ClassCastException.
     */
    public final String getJobFormCity() {
        SharedPreferences preferences = prefs;
        // The requested type picks how the stored value is read.
        n.t.c type = u_2.a(String.class);
        String string;
        if (k_2.b(type, u_2.a(String.class))) {
            string = preferences.getString("JOB_FORM_CITY", "");
        } else if (k_2.b(type, u_2.a(int.class))) {
            // With the key missing, the numeric and flag reads fall back to fixed values: -1 for
            // int, false for boolean, -1.0 for float and 0 for long.
            string = (String) (Object) Integer.valueOf(preferences.getInt("JOB_FORM_CITY", -1));
        } else if (k_2.b(type, u_2.a(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("JOB_FORM_CITY", false));
        } else if (k_2.b(type, u_2.a(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("JOB_FORM_CITY", -1.0F));
        } else if (k_2.b(type, u_2.a(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("JOB_FORM_CITY", 0L));
        } else if (k_2.b(type, u_2.a(NewCourse.class))) {
            // Entries decoded as model objects are read with a null default, so a missing key
            // passes null to the decoder rather than an empty string.
            string = (String) (Object) (NewCourse) new j_2().d(preferences.getString("JOB_FORM_CITY", null), NewCourse.class);
        } else if (k_2.b(type, u_2.a(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new j_2()
                    .d(preferences.getString("JOB_FORM_CITY", null), UserResponse.class);
        } else if (k_2.b(type, u_2.a(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new j_2()
                    .d(preferences.getString("JOB_FORM_CITY", null), AuthTokenResponse.class);
        } else if (k_2.b(type, u_2.a(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new j_2()
                    .d(preferences.getString("JOB_FORM_CITY", null), AppliedJobListModel.class);
        } else if (k_2.b(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new j_2()
                    .d(preferences.getString("JOB_FORM_CITY", null), InAppMessage.class);
        } else {
            if (!k_2.b(type, u_2.a(JobformData.class))) {
                // Any requested type not listed in the branches above ends here. Supporting a new
                // stored type means adding a branch before this check.
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new j_2().d(preferences.getString("JOB_FORM_CITY", null), JobformData.class);
        }
        k_2.d(string);
        return string;
    }

    /**
     * Reads the job-form college flag under "JOB_FORM_COLLEGE". With the key absent, the boolean
     * read gives false.
     */
    public final boolean getJobFormCollege() {
        SharedPreferences preferences = prefs;
        n.t.c type = u_2.a(Boolean.class);
        boolean isString = k_2.b(type, u_2.a(String.class));
        boolean fallback = false;
        Boolean string;
        if (isString) {
            string = (Boolean) (Object) preferences.getString("JOB_FORM_COLLEGE", "");
        } else if (k_2.b(type, u_2.a(int.class))) {
            string = (Boolean) (Object) Integer.valueOf(preferences.getInt("JOB_FORM_COLLEGE", -1));
        } else if (k_2.b(type, u_2.a(boolean.class))) {
            string = preferences.getBoolean("JOB_FORM_COLLEGE", false);
        } else if (k_2.b(type, u_2.a(float.class))) {
            string = (Boolean) (Object) Float.valueOf(preferences.getFloat("JOB_FORM_COLLEGE", -1.0F));
        } else if (k_2.b(type, u_2.a(long.class))) {
            string = (Boolean) (Object) Long.valueOf(preferences.getLong("JOB_FORM_COLLEGE", 0L));
        } else if (k_2.b(type, u_2.a(NewCourse.class))) {
            string = (Boolean) (Object) (NewCourse) new j_2().d(preferences.getString("JOB_FORM_COLLEGE", null), NewCourse.class);
        } else if (k_2.b(type, u_2.a(UserResponse.class))) {
            string = (Boolean) (Object) (UserResponse) new j_2()
                    .d(preferences.getString("JOB_FORM_COLLEGE", null), UserResponse.class);
        } else if (k_2.b(type, u_2.a(AuthTokenResponse.class))) {
            string = (Boolean) (Object) (AuthTokenResponse) new j_2()
                    .d(preferences.getString("JOB_FORM_COLLEGE", null), AuthTokenResponse.class);
        } else if (k_2.b(type, u_2.a(AppliedJobListModel.class))) {
            string = (Boolean) (Object) (AppliedJobListModel) new j_2()
                    .d(preferences.getString("JOB_FORM_COLLEGE", null), AppliedJobListModel.class);
        } else if (k_2.b(type, InAppMessage.class)) {
            string = (Boolean) (Object) (InAppMessage) new j_2()
                    .d(preferences.getString("JOB_FORM_COLLEGE", null), InAppMessage.class);
        } else {
            if (!k_2.b(type, u_2.a(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (Boolean) (Object) (JobformData) new j_2()
                    .d(preferences.getString("JOB_FORM_COLLEGE", null), JobformData.class);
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
        n.t.c type = u_2.a(Boolean.class);
        boolean isString = k_2.b(type, u_2.a(String.class));
        boolean fallback = false;
        Boolean string;
        if (isString) {
            string = (Boolean) (Object) preferences.getString("JOB_FORM_COMPANY", "");
        } else if (k_2.b(type, u_2.a(int.class))) {
            string = (Boolean) (Object) Integer.valueOf(preferences.getInt("JOB_FORM_COMPANY", -1));
        } else if (k_2.b(type, u_2.a(boolean.class))) {
            string = preferences.getBoolean("JOB_FORM_COMPANY", false);
        } else if (k_2.b(type, u_2.a(float.class))) {
            string = (Boolean) (Object) Float.valueOf(preferences.getFloat("JOB_FORM_COMPANY", -1.0F));
        } else if (k_2.b(type, u_2.a(long.class))) {
            string = (Boolean) (Object) Long.valueOf(preferences.getLong("JOB_FORM_COMPANY", 0L));
        } else if (k_2.b(type, u_2.a(NewCourse.class))) {
            string = (Boolean) (Object) (NewCourse) new j_2().d(preferences.getString("JOB_FORM_COMPANY", null), NewCourse.class);
        } else if (k_2.b(type, u_2.a(UserResponse.class))) {
            string = (Boolean) (Object) (UserResponse) new j_2()
                    .d(preferences.getString("JOB_FORM_COMPANY", null), UserResponse.class);
        } else if (k_2.b(type, u_2.a(AuthTokenResponse.class))) {
            string = (Boolean) (Object) (AuthTokenResponse) new j_2()
                    .d(preferences.getString("JOB_FORM_COMPANY", null), AuthTokenResponse.class);
        } else if (k_2.b(type, u_2.a(AppliedJobListModel.class))) {
            string = (Boolean) (Object) (AppliedJobListModel) new j_2()
                    .d(preferences.getString("JOB_FORM_COMPANY", null), AppliedJobListModel.class);
        } else if (k_2.b(type, InAppMessage.class)) {
            string = (Boolean) (Object) (InAppMessage) new j_2()
                    .d(preferences.getString("JOB_FORM_COMPANY", null), InAppMessage.class);
        } else {
            if (!k_2.b(type, u_2.a(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (Boolean) (Object) (JobformData) new j_2()
                    .d(preferences.getString("JOB_FORM_COMPANY", null), JobformData.class);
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
        return new j_2().d(answers, answerHashMap.getClass());
    }

    /**
     * Stores the message as encoded text under "in_app_message", which is lowercase and differs
     * from the upper-case keys used elsewhere, so readers must match it exactly.
     */
    public final boolean saveInAppMessage(InAppMessage message) {
        String json = new j_2().k(message);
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
        n.t.c type = u_2.a(String.class);
        String string;
        if (k_2.b(type, u_2.a(String.class))) {
            string = preferences.getString("USER_EMAIL", "");
        } else if (k_2.b(type, u_2.a(int.class))) {
            string = (String) (Object) Integer.valueOf(preferences.getInt("USER_EMAIL", -1));
        } else if (k_2.b(type, u_2.a(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("USER_EMAIL", false));
        } else if (k_2.b(type, u_2.a(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("USER_EMAIL", -1.0F));
        } else if (k_2.b(type, u_2.a(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("USER_EMAIL", 0L));
        } else if (k_2.b(type, u_2.a(NewCourse.class))) {
            string = (String) (Object) (NewCourse) new j_2().d(preferences.getString("USER_EMAIL", null), NewCourse.class);
        } else if (k_2.b(type, u_2.a(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new j_2().d(preferences.getString("USER_EMAIL", null), UserResponse.class);
        } else if (k_2.b(type, u_2.a(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new j_2()
                    .d(preferences.getString("USER_EMAIL", null), AuthTokenResponse.class);
        } else if (k_2.b(type, u_2.a(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new j_2()
                    .d(preferences.getString("USER_EMAIL", null), AppliedJobListModel.class);
        } else if (k_2.b(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new j_2().d(preferences.getString("USER_EMAIL", null), InAppMessage.class);
        } else {
            if (!k_2.b(type, u_2.a(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new j_2().d(preferences.getString("USER_EMAIL", null), JobformData.class);
        }
        k_2.d(string);
        return string;
    }

    /**
     * "user_city" is a separate, lowercase key from "JOB_FORM_CITY". Keys are case-sensitive, so
     * the two cities are stored and read independently.
     */
    public final String getUserCity() {
        SharedPreferences preferences = prefs;
        n.t.c type = u_2.a(String.class);
        String string;
        if (k_2.b(type, u_2.a(String.class))) {
            string = preferences.getString("user_city", "");
        } else if (k_2.b(type, u_2.a(int.class))) {
            string = (String) (Object) Integer.valueOf(preferences.getInt("user_city", -1));
        } else if (k_2.b(type, u_2.a(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("user_city", false));
        } else if (k_2.b(type, u_2.a(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("user_city", -1.0F));
        } else if (k_2.b(type, u_2.a(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("user_city", 0L));
        } else if (k_2.b(type, u_2.a(NewCourse.class))) {
            string = (String) (Object) (NewCourse) new j_2().d(preferences.getString("user_city", null), NewCourse.class);
        } else if (k_2.b(type, u_2.a(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new j_2().d(preferences.getString("user_city", null), UserResponse.class);
        } else if (k_2.b(type, u_2.a(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new j_2()
                    .d(preferences.getString("user_city", null), AuthTokenResponse.class);
        } else if (k_2.b(type, u_2.a(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new j_2()
                    .d(preferences.getString("user_city", null), AppliedJobListModel.class);
        } else if (k_2.b(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new j_2().d(preferences.getString("user_city", null), InAppMessage.class);
        } else {
            if (!k_2.b(type, u_2.a(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new j_2().d(preferences.getString("user_city", null), JobformData.class);
        }
        k_2.d(string);
        return string;
    }

    /**
     * Reads the same "set_invite_deeplink" key that clearInviteDeeplink writes. It returns "" when
     * nothing is stored under it.
     */
    public final String getInviteDeeplink() {
        SharedPreferences preferences = prefs;
        n.t.c type = u_2.a(String.class);
        String string;
        if (k_2.b(type, u_2.a(String.class))) {
            string = preferences.getString("set_invite_deeplink", "");
        } else if (k_2.b(type, u_2.a(int.class))) {
            string = (String) (Object) Integer.valueOf(preferences.getInt("set_invite_deeplink", -1));
        } else if (k_2.b(type, u_2.a(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("set_invite_deeplink", false));
        } else if (k_2.b(type, u_2.a(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("set_invite_deeplink", -1.0F));
        } else if (k_2.b(type, u_2.a(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("set_invite_deeplink", 0L));
        } else if (k_2.b(type, u_2.a(NewCourse.class))) {
            string = (String) (Object) (NewCourse) new j_2()
                    .d(preferences.getString("set_invite_deeplink", null), NewCourse.class);
        } else if (k_2.b(type, u_2.a(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new j_2()
                    .d(preferences.getString("set_invite_deeplink", null), UserResponse.class);
        } else if (k_2.b(type, u_2.a(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new j_2()
                    .d(preferences.getString("set_invite_deeplink", null), AuthTokenResponse.class);
        } else if (k_2.b(type, u_2.a(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new j_2()
                    .d(preferences.getString("set_invite_deeplink", null), AppliedJobListModel.class);
        } else if (k_2.b(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new j_2()
                    .d(preferences.getString("set_invite_deeplink", null), InAppMessage.class);
        } else {
            if (!k_2.b(type, u_2.a(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new j_2()
                    .d(preferences.getString("set_invite_deeplink", null), JobformData.class);
        }
        k_2.d(string);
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
        n.t.c type = u_2.a(String.class);
        String string;
        if (k_2.b(type, u_2.a(String.class))) {
            string = preferences.getString("imagelink", "");
        } else if (k_2.b(type, u_2.a(int.class))) {
            string = (String) (Object) Integer.valueOf(preferences.getInt("imagelink", -1));
        } else if (k_2.b(type, u_2.a(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("imagelink", false));
        } else if (k_2.b(type, u_2.a(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("imagelink", -1.0F));
        } else if (k_2.b(type, u_2.a(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("imagelink", 0L));
        } else if (k_2.b(type, u_2.a(NewCourse.class))) {
            string = (String) (Object) (NewCourse) new j_2().d(preferences.getString("imagelink", null), NewCourse.class);
        } else if (k_2.b(type, u_2.a(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new j_2().d(preferences.getString("imagelink", null), UserResponse.class);
        } else if (k_2.b(type, u_2.a(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new j_2()
                    .d(preferences.getString("imagelink", null), AuthTokenResponse.class);
        } else if (k_2.b(type, u_2.a(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new j_2()
                    .d(preferences.getString("imagelink", null), AppliedJobListModel.class);
        } else if (k_2.b(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new j_2().d(preferences.getString("imagelink", null), InAppMessage.class);
        } else {
            if (!k_2.b(type, u_2.a(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new j_2().d(preferences.getString("imagelink", null), JobformData.class);
        }
        k_2.d(string);
        return string;
    }

    /**
     * Reads the variant under "USER_CHAT_VARIANT". An empty result means no variant has been
     * saved.
     */
    public final String getUserChatVariant() {
        SharedPreferences preferences = prefs;
        n.t.c type = u_2.a(String.class);
        String string;
        if (k_2.b(type, u_2.a(String.class))) {
            string = preferences.getString("USER_CHAT_VARIANT", "");
        } else if (k_2.b(type, u_2.a(int.class))) {
            string = (String) (Object) Integer.valueOf(preferences.getInt("USER_CHAT_VARIANT", -1));
        } else if (k_2.b(type, u_2.a(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(preferences.getBoolean("USER_CHAT_VARIANT", false));
        } else if (k_2.b(type, u_2.a(float.class))) {
            string = (String) (Object) Float.valueOf(preferences.getFloat("USER_CHAT_VARIANT", -1.0F));
        } else if (k_2.b(type, u_2.a(long.class))) {
            string = (String) (Object) Long.valueOf(preferences.getLong("USER_CHAT_VARIANT", 0L));
        } else if (k_2.b(type, u_2.a(NewCourse.class))) {
            string = (String) (Object) (NewCourse) new j_2().d(preferences.getString("USER_CHAT_VARIANT", null), NewCourse.class);
        } else if (k_2.b(type, u_2.a(UserResponse.class))) {
            string = (String) (Object) (UserResponse) new j_2()
                    .d(preferences.getString("USER_CHAT_VARIANT", null), UserResponse.class);
        } else if (k_2.b(type, u_2.a(AuthTokenResponse.class))) {
            string = (String) (Object) (AuthTokenResponse) new j_2()
                    .d(preferences.getString("USER_CHAT_VARIANT", null), AuthTokenResponse.class);
        } else if (k_2.b(type, u_2.a(AppliedJobListModel.class))) {
            string = (String) (Object) (AppliedJobListModel) new j_2()
                    .d(preferences.getString("USER_CHAT_VARIANT", null), AppliedJobListModel.class);
        } else if (k_2.b(type, InAppMessage.class)) {
            string = (String) (Object) (InAppMessage) new j_2()
                    .d(preferences.getString("USER_CHAT_VARIANT", null), InAppMessage.class);
        } else {
            if (!k_2.b(type, u_2.a(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) (JobformData) new j_2()
                    .d(preferences.getString("USER_CHAT_VARIANT", null), JobformData.class);
        }
        k_2.d(string);
        return string;
    }
}
