/*
 * Completion handler for a Remote Config fetch. It reads the subjective_feedback variant and saves
 * it under subjective_feedback_variant in the app preferences. It then reports the variant as a
 * SUBJECTIVE_FEEDBACK_VARIANT analytics event with a VARIANT parameter. On a failed fetch it does
 * nothing, so any variant saved earlier stays.
 */
package app.learn;

import android.util.Log;

import com.belmetor.beltalix.learn.LearnActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.Objects;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class SubjectiveFeedbackListener implements OnCompleteListener<Boolean> {
    public final FirebaseRemoteConfig remoteConfig;
    public final LearnActivity activity;

    public SubjectiveFeedbackListener(FirebaseRemoteConfig remoteConfig, LearnActivity activity) {
        this.remoteConfig = remoteConfig;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        LearnActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(remoteConfig, "$mFirebaseRemoteConfig");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (task.isSuccessful()) {
            // activate() is started, but its task is not waited on; the getter below runs straight
            // after it.
            remoteConfig.activate();
            String variant = remoteConfig.getString("subjective_feedback");
            Intrinsics.checkNotNullExpressionValue(variant, "mFirebaseRemoteConfig.ge\u2026ng(\"subjective_feedback\")");
            // Logged at error level with the tag LearnActivity, taken from the Kotlin class's
            // simple name.
            Log.e(Reflection.getOrCreateKotlinClass(LearnActivity.class).getSimpleName(), "SubjectiveFeedback Variant: " + variant);
            AppPreferences prefsUtil = activity.getPrefsUtil();
            Objects.requireNonNull(prefsUtil);
            Intrinsics.checkNotNullParameter(variant, "value");
            prefsUtil.putValue(prefsUtil.prefs, "subjective_feedback_variant", variant);
            HashMap<String, Object> params = new HashMap<>();
            // The event map carries one entry, the same string that was just saved, so the
            // analytics event and the stored preference hold the same value.
            params.put("VARIANT", variant);
            DeeplinkNudgeManager.INSTANCE.logEvent(activity, "SUBJECTIVE_FEEDBACK_VARIANT", params);
        }
    }
}
