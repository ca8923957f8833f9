package app.prefs;

import android.content.SharedPreferences;

import com.belmetor.beltalix.data.model.AppliedJobListModel;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.NewCourse;
import com.belmetor.beltalix.data.model.UserResponse;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Typed accessors over one SharedPreferences file. Each getter fixes a Kotlin class at its start
 * and walks a chain of type checks to pick the SharedPreferences getter. That class, not the key
 * name, decides how each key is read.
 */
public final class AppPreferences {
    /**
     * Every read and write goes through this instance. A key has to be read back with the same
     * type it was stored as, because SharedPreferences getters throw ClassCastException when the
     * stored value has another type.
     */
    public final SharedPreferences prefs;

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
    public final void setReminderDot(boolean z) {
        putValue(this.prefs, "REMINDER_DOT", z);
    }
}
