package app.submission.view;

import com.belmetor.beltalix.data.model.NewSubjectiveSubmission;

/**
 * Screen that shows one subjective submission, or an empty state when there is none.
 */
public interface SubjectiveSubmissionView {
    void showSubmission(NewSubjectiveSubmission submission);

    void hideProgressBar();

    void showEmptyState();
}
