/* Stand-in for the Truecaller SDK 2.x result callback (not served here). */
package com.truecaller.android.sdk;

public interface ITrueCallback {
    void onSuccessProfileShared(TrueProfile profile);
    void onFailureProfileShared(TrueError error);
    void onVerificationRequired(TrueError error);
}
