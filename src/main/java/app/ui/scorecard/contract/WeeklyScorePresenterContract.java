/*
 * Presenter side of the weekly score screen, adding getWeeklyData to ActionCallback.
 */
package app.ui.scorecard.contract;

import app.beltalix.callback.ActionCallback;

public interface WeeklyScorePresenterContract extends ActionCallback {
    void getWeeklyData();
}
