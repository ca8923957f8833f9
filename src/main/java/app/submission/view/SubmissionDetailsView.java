/*
 * Lets a screen show the title and subtitle of a submission.
 */
package app.submission.view;

import app.beltalix.callback.ActionCallback;

public interface SubmissionDetailsView extends ActionCallback {
    void showDetails(String title,String subTitle);
}
