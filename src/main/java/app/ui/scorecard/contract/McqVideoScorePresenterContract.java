/*
 * Presenter side of the video MCQ score screen, adding loadTitles to ActionCallback.
 */
package app.ui.scorecard.contract;

import app.beltalix.callback.ActionCallback;

public interface McqVideoScorePresenterContract extends ActionCallback {
    void loadTitles();
}
