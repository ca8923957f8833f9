/*
 * Presenter side of the MCQ score screen, adding loadTitles to ActionCallback.
 */
package app.ui.scorecard.contract;

import app.beltalix.callback.ActionCallback;

public interface McqScorePresenterContract extends ActionCallback {
    void loadTitles();
}
