/*
 * Declares what a survey screen must do: show a question with its chosen option and navigate by
 * Intent, on top of ToastPresenter.
 */
package app.survey.view;

import android.content.Intent;

import app.beltalix.callback.ToastPresenter;

import com.belmetor.beltalix.data.model.SurveyQuestion;

public interface SurveyView extends ToastPresenter {
    // region Survey Methods

    void showQuestion(SurveyQuestion question, String option);
    void navigateTo(Intent intent, boolean showToast);

    // endregion
}
