/*
 * Receives a chosen feedback option or a request to clear the choice.
 */
package app.submission.view;

import feedback.adapters.FeedbackCardAdapter;

public interface SubmissionOptionListener {
    void onOptionSelected(FeedbackCardAdapter answers);

    void clearSelection();
}
