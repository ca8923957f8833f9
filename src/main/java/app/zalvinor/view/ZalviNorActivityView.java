/*
 * Declares what a multi-step form screen provides to the code driving it. It covers getters for
 * the entered field values, progress dialog control, step index and draft handling, validation
 * error display, and navigation through startActivityIntent, with toast support inherited from
 * ToastPresenter.
 */
package app.zalvinor.view;

import android.content.Intent;

import com.belmetor.beltalix.data.model.ZalviNor;

import app.beltalix.callback.ToastPresenter;

public interface ZalviNorActivityView extends ToastPresenter {
    void showZalviNorData(ZalviNor zalviNor);
    void refreshStatus();
    void showProgressDialog(String title, String subtitle, boolean finish);
    void dismissActivityDialog();

    void openCalendar();
    void closeActivityForm();

    String getFullName();
    String getDob();
    String getMobileNumber();
    String getGender();
    String getHighestQualification();
    String getSelectedCourse();
    void setSelectedCourse(String s);
    String getCourse();
    /**
     * The boolean tells the implementation whether to finish the current screen after starting the
     * intent.
     */
    void startActivityIntent(Intent jobOpportunities, boolean finishActivity);
    void finishActivityForm();
    void hideError();
    void showErrorMessage();
    void hideKeyboardForm();

    void setActivityStepIndex(int stepIndex);

    void saveActivityDraft();
    void resetActivityForm();

    void hideProgressDialog();
    void setSubmitEnabled(boolean b);
}
