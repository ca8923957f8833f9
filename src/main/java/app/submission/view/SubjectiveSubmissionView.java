/*
 * Lets a screen show a subjective submission, hide its progress bar or show an empty state.
 */
package app.submission.view;

import com.belmetor.beltalix.data.model.SubjectiveSubmission;

public interface SubjectiveSubmissionView {
    void showSubmission(SubjectiveSubmission submission);

    void hideProgressBar();

    void showEmptyState();
}
