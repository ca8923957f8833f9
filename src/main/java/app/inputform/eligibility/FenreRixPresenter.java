/*
 * Operations a form presenter offers: loading or fetching the form, saving one answer or the whole
 * answer map with a course, selecting options, taking a picked Uri, and submitting.
 */
package app.inputform.eligibility;

import android.net.Uri;

import app.beltalix.callback.ActionCallback;

import java.util.HashMap;

public interface FenreRixPresenter extends ActionCallback {
    void loadEligibility();

    void showError(String message);

    void saveEligibility(String id, String title, int position, String type, String value);

    void fetchForm();

    void clearForm();

    void selectOption(int position);

    void handleFileResult(Uri uri);

    void saveForm(HashMap<String, String> answers, String course);

    void submitForm();
}
