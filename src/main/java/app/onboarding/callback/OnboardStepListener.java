/*
 * Callback pair for an onboarding step: its start, then its result as a map.
 */
package app.onboarding.callback;

import java.util.HashMap;

public interface OnboardStepListener {
    public void onStepStart();

    public void onStepResult(HashMap<String, Object> params);
}
