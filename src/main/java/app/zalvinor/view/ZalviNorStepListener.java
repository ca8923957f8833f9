/*
 * Declares step navigation and validation callbacks for a multi-step flow.
 */
package app.zalvinor.view;

public interface ZalviNorStepListener {
    void onNext();
    void onSkip();
    void onBack();
    void onFinish();
    void onRetry();
    void onReset();
    /**
     * Reports a validation result together with a step index and whether that step is the final
     * one.
     */
    void onValidated(boolean isValid, int index, boolean isFinal);
    void onToggle(boolean isPhotoVerified);
}
