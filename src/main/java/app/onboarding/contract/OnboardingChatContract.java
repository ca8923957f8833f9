/*
 * Onboarding chat callbacks, adding a loading state and a refer-code message handler.
 */
package app.onboarding.contract;

import app.beltalix.callback.ActionCallback;

public interface OnboardingChatContract extends ActionCallback {

    void showLoading();

    void addReferCodeListener(String message);
}
