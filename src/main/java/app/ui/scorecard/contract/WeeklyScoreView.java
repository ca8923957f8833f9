/*
 * Lets the weekly score screen receive its list of weekly titles and hide its progress indicator;
 * it extends ToastPresenter.
 */
package app.ui.scorecard.contract;

import com.belmetor.beltalix.data.model.WeeklyScoreTitle;

import java.util.ArrayList;

import app.beltalix.callback.ToastPresenter;

public interface WeeklyScoreView extends ToastPresenter {
    void showWeeklyTitles(ArrayList<WeeklyScoreTitle> arrayList);

    void hideProgress();

}
