/*
 * Onboarding view callbacks: a refresh hook and a text formatter, plus ActionCallback.
 */
package app.onboarding2;

import app.beltalix.callback.ActionCallback;

public interface OnboardingView extends ActionCallback {

    void refresh();

    String formatText(String text);
}
