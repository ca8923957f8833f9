/* Stand-in for the Truecaller SDK 2.x entry point (not served here): once set up it is usable (the OTP option verifies any number), but no Truecaller account is on this device: profile requests fail with NO_ACCOUNT, leaving the OTP login. */
package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;

public class TruecallerSDK {
    private static TruecallerSDK instance;
    private final TruecallerSdkScope scope;

    private TruecallerSDK(TruecallerSdkScope scope) { this.scope = scope; }

    public static void init(TruecallerSdkScope scope) { instance = new TruecallerSDK(scope); }

    public static TruecallerSDK getInstance() {
        if (instance == null) instance = new TruecallerSDK(null);
        return instance;
    }

    public static void clear() { instance = null; }

    public boolean isUsable() { return scope != null; }

    public void getUserProfile(FragmentActivity activity) { fail(TrueError.NO_ACCOUNT); }

    public boolean onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        return fail(resultCode == Activity.RESULT_OK ? TrueError.NO_ACCOUNT : TrueError.USER_CANCELLED);
    }

    private boolean fail(int type) {
        if (scope == null || scope.callback == null) return false;
        scope.callback.onFailureProfileShared(new TrueError(type));
        return true;
    }
}
