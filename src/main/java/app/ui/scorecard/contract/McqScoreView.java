/*
 * Lets the MCQ score screen receive its title list and hide its progress indicator; it extends
 * ToastPresenter.
 */
package app.ui.scorecard.contract;

import com.belmetor.beltalix.data.model.McqScoreTitle;

import java.util.ArrayList;

import app.beltalix.callback.ToastPresenter;

public interface McqScoreView extends ToastPresenter {
    void showMcqTitles(ArrayList<McqScoreTitle> arrayList);

    void hideProgress();
}
