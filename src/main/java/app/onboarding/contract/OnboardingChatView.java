/*
 * View operations to open the next screen, optionally finishing this one, or to finish.
 */
package app.onboarding.contract;

import android.content.Intent;

public interface OnboardingChatView {

    void openNextScreen(Intent intent, boolean isFinish);

    void finishScreen();
}
