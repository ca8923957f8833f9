package app.prefs;

import android.content.SharedPreferences;

import com.belmetor.beltalix.data.model.AppliedJobListModel;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.NewCourse;
import com.belmetor.beltalix.data.model.UserResponse;

import j.j.e.j_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

// Getters and setters for WhatsApp invite, WFH group, connection, notification,
// course and poll values kept in shared preferences.
public final class AppPreferences {
    /**
     * Every getter and setter here goes through this one SharedPreferences instance. Each key
     * string must match the one its writer used, character for character. Renaming a key leaves
     * the value already stored under the old name unreadable.
     */
    public final SharedPreferences prefs;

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
            j_2 jsonHelper = new j_2();
            SharedPreferences sharedPreferences = this.prefs;
            h = (String) (Object) (NewCourse) jsonHelper.d(sharedPreferences.getString("MAGI_WHATSAPP_INVITE_IMG_A", null), NewCourse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            j_2 jsonHelper2 = new j_2();
            SharedPreferences sharedPreferences2 = this.prefs;
            h = (String) (Object) (UserResponse) jsonHelper2.d(sharedPreferences2.getString("MAGI_WHATSAPP_INVITE_IMG_A", null), UserResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            j_2 jsonHelper3 = new j_2();
            SharedPreferences sharedPreferences3 = this.prefs;
            h = (String) (Object) (AuthTokenResponse) jsonHelper3.d(sharedPreferences3.getString("MAGI_WHATSAPP_INVITE_IMG_A", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            j_2 jsonHelper4 = new j_2();
            SharedPreferences sharedPreferences4 = this.prefs;
            h = (String) (Object) (AppliedJobListModel) jsonHelper4.d(sharedPreferences4.getString("MAGI_WHATSAPP_INVITE_IMG_A", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), InAppMessage.class)) {
            j_2 jsonHelper5 = new j_2();
            SharedPreferences sharedPreferences5 = this.prefs;
            h = (String) (Object) (InAppMessage) jsonHelper5.d(sharedPreferences5.getString("MAGI_WHATSAPP_INVITE_IMG_A", null), InAppMessage.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(JobformData.class))) {
            j_2 jsonHelper6 = new j_2();
            SharedPreferences sharedPreferences6 = this.prefs;
            h = (String) (Object) (JobformData) jsonHelper6.d(sharedPreferences6.getString("MAGI_WHATSAPP_INVITE_IMG_A", null), JobformData.class);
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
            j_2 jsonHelper = new j_2();
            SharedPreferences sharedPreferences = this.prefs;
            h = (String) (Object) (NewCourse) jsonHelper.d(sharedPreferences.getString("MAGI_WHATSAPP_INVITE_IMG_B", null), NewCourse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            j_2 jsonHelper2 = new j_2();
            SharedPreferences sharedPreferences2 = this.prefs;
            h = (String) (Object) (UserResponse) jsonHelper2.d(sharedPreferences2.getString("MAGI_WHATSAPP_INVITE_IMG_B", null), UserResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            j_2 jsonHelper3 = new j_2();
            SharedPreferences sharedPreferences3 = this.prefs;
            h = (String) (Object) (AuthTokenResponse) jsonHelper3.d(sharedPreferences3.getString("MAGI_WHATSAPP_INVITE_IMG_B", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            j_2 jsonHelper4 = new j_2();
            SharedPreferences sharedPreferences4 = this.prefs;
            h = (String) (Object) (AppliedJobListModel) jsonHelper4.d(sharedPreferences4.getString("MAGI_WHATSAPP_INVITE_IMG_B", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), InAppMessage.class)) {
            j_2 jsonHelper5 = new j_2();
            SharedPreferences sharedPreferences5 = this.prefs;
            h = (String) (Object) (InAppMessage) jsonHelper5.d(sharedPreferences5.getString("MAGI_WHATSAPP_INVITE_IMG_B", null), InAppMessage.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(JobformData.class))) {
            j_2 jsonHelper6 = new j_2();
            SharedPreferences sharedPreferences6 = this.prefs;
            h = (String) (Object) (JobformData) jsonHelper6.d(sharedPreferences6.getString("MAGI_WHATSAPP_INVITE_IMG_B", null), JobformData.class);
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
            j_2 jsonHelper = new j_2();
            SharedPreferences sharedPreferences = this.prefs;
            h = (String) (Object) (NewCourse) jsonHelper.d(sharedPreferences.getString("WHATSAPP_INVITE_LINK", null), NewCourse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            j_2 jsonHelper2 = new j_2();
            SharedPreferences sharedPreferences2 = this.prefs;
            h = (String) (Object) (UserResponse) jsonHelper2.d(sharedPreferences2.getString("WHATSAPP_INVITE_LINK", null), UserResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            j_2 jsonHelper3 = new j_2();
            SharedPreferences sharedPreferences3 = this.prefs;
            h = (String) (Object) (AuthTokenResponse) jsonHelper3.d(sharedPreferences3.getString("WHATSAPP_INVITE_LINK", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            j_2 jsonHelper4 = new j_2();
            SharedPreferences sharedPreferences4 = this.prefs;
            h = (String) (Object) (AppliedJobListModel) jsonHelper4.d(sharedPreferences4.getString("WHATSAPP_INVITE_LINK", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), InAppMessage.class)) {
            j_2 jsonHelper5 = new j_2();
            SharedPreferences sharedPreferences5 = this.prefs;
            h = (String) (Object) (InAppMessage) jsonHelper5.d(sharedPreferences5.getString("WHATSAPP_INVITE_LINK", null), InAppMessage.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(JobformData.class))) {
            j_2 jsonHelper6 = new j_2();
            SharedPreferences sharedPreferences6 = this.prefs;
            h = (String) (Object) (JobformData) jsonHelper6.d(sharedPreferences6.getString("WHATSAPP_INVITE_LINK", null), JobformData.class);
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
            j_2 jsonHelper = new j_2();
            SharedPreferences sharedPreferences = this.prefs;
            h = (String) (Object) (NewCourse) jsonHelper.d(sharedPreferences.getString("whatsapp_invite_text_new", null), NewCourse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            j_2 jsonHelper2 = new j_2();
            SharedPreferences sharedPreferences2 = this.prefs;
            h = (String) (Object) (UserResponse) jsonHelper2.d(sharedPreferences2.getString("whatsapp_invite_text_new", null), UserResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            j_2 jsonHelper3 = new j_2();
            SharedPreferences sharedPreferences3 = this.prefs;
            h = (String) (Object) (AuthTokenResponse) jsonHelper3.d(sharedPreferences3.getString("whatsapp_invite_text_new", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            j_2 jsonHelper4 = new j_2();
            SharedPreferences sharedPreferences4 = this.prefs;
            h = (String) (Object) (AppliedJobListModel) jsonHelper4.d(sharedPreferences4.getString("whatsapp_invite_text_new", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), InAppMessage.class)) {
            j_2 jsonHelper5 = new j_2();
            SharedPreferences sharedPreferences5 = this.prefs;
            h = (String) (Object) (InAppMessage) jsonHelper5.d(sharedPreferences5.getString("whatsapp_invite_text_new", null), InAppMessage.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(JobformData.class))) {
            j_2 jsonHelper6 = new j_2();
            SharedPreferences sharedPreferences6 = this.prefs;
            h = (String) (Object) (JobformData) jsonHelper6.d(sharedPreferences6.getString("whatsapp_invite_text_new", null), JobformData.class);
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
            j_2 jsonHelper = new j_2();
            SharedPreferences sharedPreferences = this.prefs;
            h = (Integer) (Object) (NewCourse) jsonHelper.d(sharedPreferences.getString("CONNECTIONS_NOTIFICATION_COUNT", null), NewCourse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            j_2 jsonHelper2 = new j_2();
            SharedPreferences sharedPreferences2 = this.prefs;
            h = (Integer) (Object) (UserResponse) jsonHelper2.d(sharedPreferences2.getString("CONNECTIONS_NOTIFICATION_COUNT", null), UserResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            j_2 jsonHelper3 = new j_2();
            SharedPreferences sharedPreferences3 = this.prefs;
            h = (Integer) (Object) (AuthTokenResponse) jsonHelper3.d(sharedPreferences3.getString("CONNECTIONS_NOTIFICATION_COUNT", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            j_2 jsonHelper4 = new j_2();
            SharedPreferences sharedPreferences4 = this.prefs;
            h = (Integer) (Object) (AppliedJobListModel) jsonHelper4.d(sharedPreferences4.getString("CONNECTIONS_NOTIFICATION_COUNT", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), InAppMessage.class)) {
            j_2 jsonHelper5 = new j_2();
            SharedPreferences sharedPreferences5 = this.prefs;
            h = (Integer) (Object) (InAppMessage) jsonHelper5.d(sharedPreferences5.getString("CONNECTIONS_NOTIFICATION_COUNT", null), InAppMessage.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(JobformData.class))) {
            j_2 jsonHelper6 = new j_2();
            SharedPreferences sharedPreferences6 = this.prefs;
            h = (Integer) (Object) (JobformData) jsonHelper6.d(sharedPreferences6.getString("CONNECTIONS_NOTIFICATION_COUNT", null), JobformData.class);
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
            j_2 jsonHelper = new j_2();
            SharedPreferences sharedPreferences = this.prefs;
            h = (Integer) (Object) (NewCourse) jsonHelper.d(sharedPreferences.getString("CONNECTION_ACCEPT_COUNT", null), NewCourse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            j_2 jsonHelper2 = new j_2();
            SharedPreferences sharedPreferences2 = this.prefs;
            h = (Integer) (Object) (UserResponse) jsonHelper2.d(sharedPreferences2.getString("CONNECTION_ACCEPT_COUNT", null), UserResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            j_2 jsonHelper3 = new j_2();
            SharedPreferences sharedPreferences3 = this.prefs;
            h = (Integer) (Object) (AuthTokenResponse) jsonHelper3.d(sharedPreferences3.getString("CONNECTION_ACCEPT_COUNT", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            j_2 jsonHelper4 = new j_2();
            SharedPreferences sharedPreferences4 = this.prefs;
            h = (Integer) (Object) (AppliedJobListModel) jsonHelper4.d(sharedPreferences4.getString("CONNECTION_ACCEPT_COUNT", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), InAppMessage.class)) {
            j_2 jsonHelper5 = new j_2();
            SharedPreferences sharedPreferences5 = this.prefs;
            h = (Integer) (Object) (InAppMessage) jsonHelper5.d(sharedPreferences5.getString("CONNECTION_ACCEPT_COUNT", null), InAppMessage.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(JobformData.class))) {
            j_2 jsonHelper6 = new j_2();
            SharedPreferences sharedPreferences6 = this.prefs;
            h = (Integer) (Object) (JobformData) jsonHelper6.d(sharedPreferences6.getString("CONNECTION_ACCEPT_COUNT", null), JobformData.class);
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
    public final void setNewNotification(boolean z) {
        // The key NEW_NOTIFICATION must match whatever reader checks for new notifications.
        putValue(this.prefs, "NEW_NOTIFICATION", Boolean.valueOf(z));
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
    public final void setNoOfPollAnswered(int i2) {
        // Stored under NO_OF_POLL_ANSWERED as an Integer. A reader using getInt on this key
        // matches that type.
        putValue(this.prefs, "NO_OF_POLL_ANSWERED", Integer.valueOf(i2));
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
            j_2 jsonHelper = new j_2();
            SharedPreferences sharedPreferences = this.prefs;
            h = (Long) (Object) (NewCourse) jsonHelper.d(sharedPreferences.getString("MULTI_COURSE", null), NewCourse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            j_2 jsonHelper2 = new j_2();
            SharedPreferences sharedPreferences2 = this.prefs;
            h = (Long) (Object) (UserResponse) jsonHelper2.d(sharedPreferences2.getString("MULTI_COURSE", null), UserResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            j_2 jsonHelper3 = new j_2();
            SharedPreferences sharedPreferences3 = this.prefs;
            h = (Long) (Object) (AuthTokenResponse) jsonHelper3.d(sharedPreferences3.getString("MULTI_COURSE", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            j_2 jsonHelper4 = new j_2();
            SharedPreferences sharedPreferences4 = this.prefs;
            h = (Long) (Object) (AppliedJobListModel) jsonHelper4.d(sharedPreferences4.getString("MULTI_COURSE", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), InAppMessage.class)) {
            j_2 jsonHelper5 = new j_2();
            SharedPreferences sharedPreferences5 = this.prefs;
            h = (Long) (Object) (InAppMessage) jsonHelper5.d(sharedPreferences5.getString("MULTI_COURSE", null), InAppMessage.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(JobformData.class))) {
            j_2 jsonHelper6 = new j_2();
            SharedPreferences sharedPreferences6 = this.prefs;
            h = (Long) (Object) (JobformData) jsonHelper6.d(sharedPreferences6.getString("MULTI_COURSE", null), JobformData.class);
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
            j_2 jsonHelper = new j_2();
            SharedPreferences sharedPreferences = this.prefs;
            h = (String) (Object) (NewCourse) jsonHelper.d(sharedPreferences.getString("WFH_GROUP_LINK_AND_IMAGE_LINK", null), NewCourse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            j_2 jsonHelper2 = new j_2();
            SharedPreferences sharedPreferences2 = this.prefs;
            h = (String) (Object) (UserResponse) jsonHelper2.d(sharedPreferences2.getString("WFH_GROUP_LINK_AND_IMAGE_LINK", null), UserResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            j_2 jsonHelper3 = new j_2();
            SharedPreferences sharedPreferences3 = this.prefs;
            h = (String) (Object) (AuthTokenResponse) jsonHelper3.d(sharedPreferences3.getString("WFH_GROUP_LINK_AND_IMAGE_LINK", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            j_2 jsonHelper4 = new j_2();
            SharedPreferences sharedPreferences4 = this.prefs;
            h = (String) (Object) (AppliedJobListModel) jsonHelper4.d(sharedPreferences4.getString("WFH_GROUP_LINK_AND_IMAGE_LINK", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), InAppMessage.class)) {
            j_2 jsonHelper5 = new j_2();
            SharedPreferences sharedPreferences5 = this.prefs;
            h = (String) (Object) (InAppMessage) jsonHelper5.d(sharedPreferences5.getString("WFH_GROUP_LINK_AND_IMAGE_LINK", null), InAppMessage.class);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(JobformData.class))) {
            j_2 jsonHelper6 = new j_2();
            SharedPreferences sharedPreferences6 = this.prefs;
            h = (String) (Object) (JobformData) jsonHelper6.d(sharedPreferences6.getString("WFH_GROUP_LINK_AND_IMAGE_LINK", null), JobformData.class);
        } else {
            throw new UnsupportedOperationException("Not yet implemented");
        }
        // Throws NullPointerException on a null value. The "" default means an absent key does not
        // reach this throw.
        Intrinsics.checkNotNull(h);
        return h;
    }
}
