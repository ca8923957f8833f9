/*
 * Receives a successful Firebase instance-ID result and saves its token in the app preferences
 * under user_token. It then hands the same token to WebEngage as the push registration ID.
 */
package app.learn;

import com.belmetor.beltalix.learn.LearnActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;
import com.webengage.sdk.android.WebEngage;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class FcmTokenListener implements OnSuccessListener<InstanceIdResult> {
    public final LearnActivity activity;

    public FcmTokenListener(LearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(InstanceIdResult instanceIdResult) {
        LearnActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only the success path reaches here. A null token fails the Kotlin non-null check, so
        // nothing is stored or registered.
        String token = instanceIdResult.getToken();
        Intrinsics.checkNotNullExpressionValue(token, "instanceIdResult.token");
        AppPreferences prefsUtil = activity.getPrefsUtil();
        Objects.requireNonNull(prefsUtil);
        Intrinsics.checkNotNullParameter(token, "value");
        prefsUtil.putValue(prefsUtil.prefs, "user_token", token);
        // Registration runs only after the token has been written to preferences.
        WebEngage.get().setRegistrationID(token);
    }
}
