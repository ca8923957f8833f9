package app.onboarding.contract;

import app.base.callback.ActionCallback;

/**
 * Callbacks for the onboarding chat screen: a loading state and text messages.
 */
public interface OnboardingChatContract extends ActionCallback {

    void showLoading();

    void showMessage(String message);
}
