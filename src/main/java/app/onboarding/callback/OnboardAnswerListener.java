/*
 * Callback invoked with a course string when an onboarding answer is selected.
 */
package app.onboarding.callback;

public interface OnboardAnswerListener {

    void onAnswerSelected(String course);
}
