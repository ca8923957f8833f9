/*
 * Declares the screen operations a multi-step form presenter relies on. These include showing a
 * step or a step by index, dialog and error handling, getters for each entered field, draft
 * saving, audio permission and record button control, and navigation through startIntent, with
 * toast support from ToastPresenter.
 */
package app.zalvinor.view;

import android.content.Intent;

import com.belmetor.beltalix.data.model.ZalviNor;

import app.beltalix.callback.ToastPresenter;

public interface ZalviNorView extends ToastPresenter {
    void showStep();
    void showStepAt(int stepIndex);
    void showProgressDialog(String title, String message, boolean cancellable);
    void dismissDialog();
    void clearErrors();
    String getFirstName();
    String getLastName();
    String getEmail();
    String getMobile();
    String getDesignation();
    String getCity();
    String getState();
    String getAddress();
    String getPincode();
    String getExperience();
    void showError();
    void saveDraft();
    void hideKeyboard();
    void refreshList();
    void requestAudioPermission();
    void showRecordButton();
    void closeForm();
    /**
     * shouldFinish tells the implementation whether to close the current screen once the intent
     * starts.
     */
    void startIntent(Intent intent, boolean shouldFinish);
    void showToast3(String slideUrl);
    void setStepIndex(int index);
    void finishForm();
    void resetForm();
    void showZalviNor(ZalviNor zalviNor);
    /**
     * Sets a city choice by value and index, together with a language argument.
     */
    void setCityOption(String value, int index, String lang);
}
