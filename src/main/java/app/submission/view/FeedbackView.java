/*
 * Lets a screen show a submission's title, assignment link, details and rating title, and open
 * feedback for a module, question and entry.
 */
package app.submission.view;

import app.beltalix.callback.ActionCallback;

public interface FeedbackView extends ActionCallback {
    void showSubmissionDetails(String submissionTitle, String assignmentUrl, String assignmentDetails, String ratingTitle);

    void showFeedback(String moduleId, String questionId, String qaId);
}
