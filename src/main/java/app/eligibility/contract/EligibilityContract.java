/*
 * Eligibility screen callbacks, adding a progress display, a question list and the eligibility
 * result.
 */
package app.eligibility.contract;

import app.beltalix.callback.ActionCallback;

public interface EligibilityContract extends ActionCallback {

    void showProgress();

    void showQuestions(String[] question);

    void setEligible(boolean eligibility);

}
